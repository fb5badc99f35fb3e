// Stand-in for the AppsFlyer SDK's AppsFlyerLib (com.appsflyer:af-android-sdk; AppsFlyer cannot be
// reached here). It logs the session and each event; while it waits for a customer user id, the
// session start is held until that id is set. The AppsFlyer id is made once per install
// ("<install time>-<random>") and kept in SharedPreferences "appsflyer-data".
package com.appsflyer;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.Map;
import java.util.Random;

public class AppsFlyerLib {
    private static final String TAG = "AppsFlyerStandIn";
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    private String mDevKey;
    private boolean mWaitForCustomerUserId;
    private boolean mStartHeld;
    private String mCustomerUserId;

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public void setDebugLog(boolean debug) {
    }

    public void waitForCustomerUserId(boolean wait) {
        mWaitForCustomerUserId = wait;
    }

    /** The conversion listener (AppsFlyerConversionListener in the real SDK) is not used here. */
    public AppsFlyerLib init(String devKey, Object conversionListener, Context context) {
        mDevKey = devKey;
        return this;
    }

    public synchronized void start(Context context) {
        if (mWaitForCustomerUserId && mCustomerUserId == null) {
            mStartHeld = true;
            Log.i(TAG, "start held until the customer user id is set");
            return;
        }
        Log.i(TAG, "session " + mDevKey + ", uid " + getAppsFlyerUID(context) + ", customer " + mCustomerUserId);
    }

    public synchronized void setCustomerIdAndLogSession(String customerUserId, Context context) {
        mCustomerUserId = customerUserId;
        if (mStartHeld) {
            mStartHeld = false;
            start(context);
        }
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
        Log.i(TAG, "event " + eventName + " " + eventValues + ", customer " + mCustomerUserId);
    }

    public synchronized String getAppsFlyerUID(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("appsflyer-data", Context.MODE_PRIVATE);
        String uid = prefs.getString("AF_INSTALLATION", null);
        if (uid == null) {
            uid = System.currentTimeMillis() + "-" + Math.abs(new Random().nextLong());
            prefs.edit().putString("AF_INSTALLATION", uid).apply();
        }
        return uid;
    }
}
