/*
 * Looks up one key in the application's manifest meta-data and returns its value as a string, or
 * null when the key is absent or the lookup fails.
 */
package com.cyrelia.common.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * The application's manifest meta-data.
 */
public class MetaDataUtil {

    /**
     * The value as text (numbers included), or null when absent.
     */
    public static String getString(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData == null || !metaData.containsKey(key)) {
                return null;
            }
            Object value = metaData.get(key);
            // Manifest values may be stored as numbers or booleans, so String.valueOf turns, for
            // example, an integer 1234 into "1234".
            return value == null ? null : String.valueOf(value);
        } catch (Exception e) {
            // Any lookup error, such as the package info not being found, gives null just as a
            // missing key does.
            return null;
        }
    }
}
