/*
 * Stand-in for Google Play services' advertising id client (play-services-ads-identifier), whose
 * service does not exist here. It answers at once: with the id the run setting "standin.gaid"
 * (a system property) names, else as a device without Play services, by throwing.
 */
package com.google.android.gms.ads.identifier;

import android.content.Context;

import java.io.IOException;

public class AdvertisingIdClient {

    public static Info getAdvertisingIdInfo(Context context) throws IOException {
        String id = System.getProperty("standin.gaid");
        if (id == null || id.isEmpty()) {
            throw new IOException("Google Play services not available");
        }
        return new Info(id);
    }

    public static final class Info {
        private final String mId;

        Info(String id) {
            mId = id;
        }

        public String getId() {
            return mId;
        }
    }
}
