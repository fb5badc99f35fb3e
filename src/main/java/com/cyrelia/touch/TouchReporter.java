/*
 * Hooks an optional touch-collection module into the app's event reporting, running only when that
 * module's classes can be loaded and the touch config flag is on. A lazily created shared instance
 * checks at construction whether the module exists, and init then supplies the current user id and
 * starts collection. Each successful collection is forwarded to the event reporter.
 */
package com.cyrelia.touch;

import android.content.Context;

import com.sq.sdk.tool.util.SqLogUtil;
import com.sq.touch.CollectCallback;
import com.sq.touch.TTAction;
import com.cyrelia.common.data.bean.SqTouchConfigBean;
import com.cyrelia.common.report.EventReporter;
import com.cyrelia.common.user.UserInfo;
import com.cyrelia.common.user.UserInfoManager;

import java.util.Map;

public class TouchReporter {
    private static final String TAG = "【TouchReporter】";

    /**
     * Volatile so that the double-checked locking in getInstance never hands another thread a
     * partly built instance.
     */
    private static volatile TouchReporter sInstance;

    private boolean mEnable = false;

    public static TouchReporter getInstance() {
        if (sInstance == null) {
            synchronized (TouchReporter.class) {
                if (sInstance == null) {
                    sInstance = new TouchReporter();
                }
            }
        }
        return sInstance;
    }

    private TouchReporter() {
        try {
            // Loading the class only probes for the module; catching Throwable also covers linkage
            // errors, and on failure mEnable stays false so init does nothing.
            Class.forName("com.sq.touch.TTAction");
            mEnable = true;
        } catch (Throwable e) {
            SqLogUtil.e(TAG + "SDK不包含按压模块, 不支持按压功能");
        }
    }

    public void init(Context context) {
        if (!mEnable) {
            return;
        }
        if (!SqTouchConfigBean.getInstance().isTouch()) {
            return;
        }
        // The supplier is queried lazily and yields null when no user is logged in.
        TTAction.getInstance().setGetUserInterface(() -> {
            UserInfo userInfo = UserInfoManager.getInstance().getCurrentUser();
            return userInfo != null ? userInfo.uid : null;
        });
        TTAction.getInstance().initCollect(context, new CollectCallback() {
            @Override
            public void onSuccess(Map map) {
                try {
                    // The collected map goes out unchanged, and any reporting exception is logged
                    // here instead of escaping the callback.
                    EventReporter.getInstance().report("touch_information_37_sea", map);
                } catch (Exception e) {
                    SqLogUtil.e(TAG + "按压数值上报异常");
                }
            }

            @Override
            public void onFail() {
                SqLogUtil.e(TAG + "按压初始化失败");
            }
        });
    }
}
