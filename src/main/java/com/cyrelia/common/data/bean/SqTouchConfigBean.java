/*
 * Holds the accidental-touch guard switch in one shared instance. parseTouchConfig sets it from
 * touch_config.enable and isTouch reads it; it stays false until a config carrying that object
 * arrives.
 */
package com.cyrelia.common.data.bean;

import org.json.JSONObject;

/**
 * 防误触配置相关的类
 */
public class SqTouchConfigBean {
    /**
     * 防误触功能标志：false-不开启 为默认标识
     */
    private boolean mIsTouch = false;

    /**
     * volatile so that the double-checked creation in getInstance publishes a complete object
     * across threads.
     */
    private static volatile SqTouchConfigBean sInstance = null;

    public static SqTouchConfigBean getInstance() {
        if (sInstance == null) {
            synchronized (SqTouchConfigBean.class) {
                if (sInstance == null) {
                    sInstance = new SqTouchConfigBean();
                }
            }
        }
        return sInstance;
    }

    /**
     * 解析防误触配置
     * @param gameConfigObject 游戏配置JSON
     */
    public void parseTouchConfig(JSONObject gameConfigObject) {
        // A null config or one without touch_config returns early and leaves mIsTouch at its
        // previous value.
        if (gameConfigObject == null) {
            return;
        }
        JSONObject touchObj = gameConfigObject.optJSONObject("touch_config");
        if (touchObj == null) {
            return;
        }
        // 直到后台返回数据才改变的值
        mIsTouch = touchObj.optBoolean("enable", false);
    }

    public boolean isTouch() {
        return mIsTouch;
    }
}
