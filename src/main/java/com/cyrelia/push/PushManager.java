/*
 * Holds one lazily created push provider and forwards init to it, doing nothing when the Firebase
 * provider could not be built.
 */
package com.cyrelia.push;

import android.content.Context;

import com.sq.sdk.tool.util.SqLogUtil;
import com.cyrelia.push.sdk.firebase.FirebasePush;

/**
 * Push：Firebase
 */
public class PushManager {

    private static volatile PushManager sInstance = null;

    public static PushManager getInstance() {
        if (sInstance == null) {
            synchronized (PushManager.class) {
                if (sInstance == null) {
                    sInstance = new PushManager();
                }
            }
        }

        return sInstance;
    }

    private PushManager() {
        IPush push = null;
        // Throwable also catches linkage errors such as NoClassDefFoundError when Firebase classes
        // are absent, leaving mPush null so init returns early.
        try {
            push = new FirebasePush();
        } catch (Throwable e) {
            SqLogUtil.w(com.cyrelia.push.IPush.TAG + "SDK不包含推送模块, 不支持Firebase推送");
        }
        mPush = push;
    }

    public void init(Context context) {
        if (mPush == null) return;
        mPush.init(context);
    }

    private final com.cyrelia.push.IPush mPush;
}
