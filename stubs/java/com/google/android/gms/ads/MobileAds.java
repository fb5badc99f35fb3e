// Stand-in for the Google Mobile Ads SDK's MobileAds (com.google.android.gms:play-services-ads; AdMob
// cannot be reached here). initialize() reads the app id from the manifest meta-data, as the real
// SDK does, and answers the listener at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    static final String TAG = "AdMobStandIn";

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        String appId = null;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                appId = info.metaData.getString("com.google.android.gms.ads.APPLICATION_ID");
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        Log.i(TAG, "initialized, application id " + appId);
        if (listener != null) {
            listener.onInitializationComplete(new InitializationStatus());
        }
    }
}
