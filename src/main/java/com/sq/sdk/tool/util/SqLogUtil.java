/*
 * Static logging front end: each v, d, i, w and e overload forwards a level from android.util.Log,
 * a tag, a message and an optional throwable to SQLog.log, and overloads without a tag use
 * "sq_sdk". canLog stands apart, since the logging methods do not consult it, so callers wanting
 * gated output must check it themselves.
 */
package com.sq.sdk.tool.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import com.sq.tool.logger.SQLog;

public class SqLogUtil {

    private static final String TAG = "sq_sdk";

    private SqLogUtil() {
    }

    /**
     * True for a debuggable build, or when the "cyrelia.debug.log" tag is enabled at DEBUG or lower
     * through system properties.
     */
    public static boolean canLog(Context context) {
        // FLAG_DEBUGGABLE follows the manifest's debuggable attribute, which debug builds normally
        // set.
        boolean isDebug = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        // Lets a non-debuggable build turn logging on at runtime by raising this tag's level
        // through system properties, for example with adb shell setprop.
        boolean isLoggable = Log.isLoggable("cyrelia.debug.log", Log.DEBUG);
        return isDebug || isLoggable;
    }

    public static void v(String tag, String message) {
        SQLog.log(Log.VERBOSE, tag, message, null);
    }

    public static void v(String message) {
        v(TAG, message);
    }

    public static void d(String tag, String message) {
        SQLog.log(Log.DEBUG, tag, message, null);
    }

    public static void d(String message) {
        d(TAG, message);
    }

    public static void i(String tag, String message) {
        SQLog.log(Log.INFO, tag, message, null);
    }

    public static void i(String message) {
        i(TAG, message);
    }

    /**
     * Only the w and e families carry a throwable; v, d and i always pass null.
     */
    public static void w(String tag, String message, Throwable throwable) {
        SQLog.log(Log.WARN, tag, message, throwable);
    }

    public static void w(String tag, String message) {
        w(tag, message, null);
    }

    public static void w(String message, Throwable throwable) {
        w(TAG, message, throwable);
    }

    public static void w(String message) {
        w(TAG, message);
    }

    public static void e(String tag, String message, Throwable throwable) {
        SQLog.log(Log.ERROR, tag, message, throwable);
    }

    public static void e(String tag, String message) {
        e(tag, message, null);
    }

    public static void e(String message, Throwable throwable) {
        e(TAG, message, throwable);
    }

    public static void e(String message) {
        e(TAG, message);
    }

}
