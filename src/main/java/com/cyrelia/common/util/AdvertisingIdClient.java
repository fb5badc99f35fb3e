package com.cyrelia.common.util;

import android.content.Context;

/**
 * Reads the Google advertising id from Google Play services.
 */
public class AdvertisingIdClient {

    /**
     * Must not run on the main thread; throws when Play services cannot answer.
     */
    public String getGoogleAdId(Context context) throws Exception {
        return com.google.android.gms.ads.identifier.AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
    }
}
