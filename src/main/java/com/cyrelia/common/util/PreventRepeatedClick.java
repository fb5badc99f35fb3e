package com.cyrelia.common.util;

import com.sq.sdk.tool.util.SqLogUtil;

/**
 * @Description: 防重复点击
 */
public class PreventRepeatedClick {

    private static String mLastClickViewId;
    private static long mLastClickTime;
    private static long intervalMillis = 2;

    /**
     * 默认点击间隔2s
     *
     * @param viewId 点击的控件标识
     * @return 是否为重复点击
     */
    public static boolean isFastDoubleClick(String viewId) {
        long currentTime = System.currentTimeMillis();
        // Elapsed time is cut to whole seconds and compared with intervalMillis as seconds; 2000
        // ms or more gives at least 2, which is no longer a repeat. abs covers a clock set backwards.
        long timeD = Math.abs(currentTime - mLastClickTime) / 1000;
        // Only the same id repeated counts; clicking a different id is always allowed and becomes
        // the new last click.
        if (timeD < intervalMillis && mLastClickViewId != null && mLastClickViewId.equals(viewId)) {
            SqLogUtil.e("【防重点】点击间隔时间小于2s，请稍后重试！");
            return true;
        }
        mLastClickTime = currentTime;
        mLastClickViewId = viewId;
        return false;
    }

    public static boolean isFastDoubleClick(int viewId) {
        return isFastDoubleClick(String.valueOf(viewId));
    }

    /**
     * clear
     */
    public static void clear() {
        // With the id reset to null, the next click is never treated as a repeat.
        mLastClickTime = -1;
        mLastClickViewId = null;
    }
}
