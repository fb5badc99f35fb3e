package com.cyrelia.common.util;

import android.text.TextUtils;

/**
 * Checks the SDK's configured keys and ids (string resources, assets).
 */
public class ConfigUtil {

    /**
     * A value counts when it holds more than blanks.
     */
    public static boolean isValidParameter(String value) {
        return !TextUtils.isEmpty(value) && !value.trim().isEmpty();
    }
}
