// Stand-in for Firebase Analytics' FirebaseAnalytics (com.google.firebase:firebase-analytics; Google
// Analytics cannot be reached here). It logs each event, and its app instance id (one per process,
// 32 hex digits) arrives through a task that completes at once.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics sInstance;

    private final String mAppInstanceId = UUID.randomUUID().toString().replace("-", "");

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new FirebaseAnalytics();
        }
        return sInstance;
    }

    public Task<String> getAppInstanceId() {
        return Tasks.forResult(mAppInstanceId);
    }

    public void logEvent(String name, Bundle params) {
        Log.i("FirebaseAnalyticsStandIn", "event " + name + " " + params);
    }
}
