/*
 * Writes SqHttpDns debug and error lines straight to logcat under one tag.
 */
package com.sq.tools.network.httpdns.log;

import android.util.Log;

public class HttpDnsLog {

    private static final String TAG = "SqHttpDns";

    private HttpDnsLog() {
    }

    public static void d(String message) {
        Log.d(TAG, message);
    }

    public static void e(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }
}
