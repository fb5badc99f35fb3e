// Stand-in for Huawei's OAID client (com.huawei.hms:ads-identifier; HMS Core cannot be reached here).
// It answers at once: with the id the run setting -Dstub.oaid names, else as a device without HMS
// Core, by throwing.
package com.huawei.hms.ads.identifier;

import android.content.Context;

import java.io.IOException;

public class AdvertisingIdClient {

    public static Info getAdvertisingIdInfo(Context context) throws IOException {
        String id = System.getProperty("stub.oaid");
        if (id == null || id.isEmpty()) {
            throw new IOException("HMS Core not available");
        }
        return new Info(id, false);
    }

    public static final class Info {
        private final String mId;
        private final boolean mLimitAdTracking;

        Info(String id, boolean limitAdTracking) {
            mId = id;
            mLimitAdTracking = limitAdTracking;
        }

        public String getId() {
            return mId;
        }

        public boolean isLimitAdTrackingEnabled() {
            return mLimitAdTracking;
        }
    }
}
