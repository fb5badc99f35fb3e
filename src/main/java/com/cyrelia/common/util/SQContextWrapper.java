package com.cyrelia.common.util;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * Holds the SDK's context: the application's from attachBaseContext, the game's main activity
 * from Platform.init.
 */
public class SQContextWrapper {

    private static Context sContext;
    private static WeakReference<Activity> sActivity = new WeakReference<>(null);

    public static void init(Context context) {
        if (context == null) {
            return;
        }
        sContext = context;
        if (context instanceof Activity) {
            sActivity = new WeakReference<>((Activity) context);
            SqAtyRef.getInstance().setActivity((Activity) context);
        }
    }

    /**
     * The application context; during attachBaseContext, before the application exists, the base
     * context itself.
     */
    public static Context getApplicationContext() {
        if (sContext == null) {
            return null;
        }
        Context app = sContext.getApplicationContext();
        return app != null ? app : sContext;
    }

    /**
     * The activity on top, else the one given to init.
     */
    public static Activity getActivity() {
        Activity top = SqAtyRef.getInstance().getActivity();
        return top != null ? top : sActivity.get();
    }
}
