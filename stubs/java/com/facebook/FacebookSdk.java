// Stand-in for the Facebook SDK's FacebookSdk (com.facebook.android:facebook-core; Facebook cannot be
// reached here). sdkInitialize reads the app id from the manifest meta-data, as the real SDK does.
package com.facebook;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

public final class FacebookSdk {
    private static volatile boolean sInitialized;

    private FacebookSdk() {
    }

    public static boolean isInitialized() {
        return sInitialized;
    }

    public static synchronized void sdkInitialize(Context context) {
        String appId = null;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                appId = info.metaData.getString("com.facebook.sdk.ApplicationId");
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        Log.i("FacebookStandIn", "initialized, application id " + appId);
        sInitialized = true;
    }
}
