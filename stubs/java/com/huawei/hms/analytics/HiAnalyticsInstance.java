// Stand-in for Huawei Analytics Kit's HiAnalyticsInstance (com.huawei.hms:hianalytics; Huawei's
// services cannot be reached here). It logs each event.
package com.huawei.hms.analytics;

import android.os.Bundle;
import android.util.Log;

public class HiAnalyticsInstance {
    HiAnalyticsInstance() {
    }

    public void onEvent(String eventId, Bundle params) {
        Log.i("HuaweiAnalyticsStandIn", "event " + eventId + " " + params);
    }
}
