package com.sqnetwork.voly;

import android.util.Log;

/**
 * Verbose network logging, on when the "Volley" tag is loggable at VERBOSE
 * (adb shell setprop log.tag.Volley VERBOSE).
 */
public class VolleyLog {

    public static final String TAG = "Volley";

    public static boolean VERBOSE = Log.isLoggable(TAG, Log.VERBOSE);

    private VolleyLog() {
    }

    public static void i(String format, Object... args) {
        Log.i(TAG, String.format(format, args));
    }
}
