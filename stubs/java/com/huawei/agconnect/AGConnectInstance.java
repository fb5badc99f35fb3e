// Stand-in for Huawei AppGallery Connect's AGConnectInstance (com.huawei.agconnect:agconnect-core;
// Huawei's services cannot be reached here). initialize() keeps the one instance.
package com.huawei.agconnect;

import android.content.Context;

public class AGConnectInstance {
    private static AGConnectInstance sInstance;

    public static AGConnectInstance getInstance() {
        return sInstance;
    }

    public static synchronized void initialize(Context context, AGConnectOptionsBuilder builder) {
        if (sInstance == null) {
            sInstance = new AGConnectInstance();
        }
    }
}
