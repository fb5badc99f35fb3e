/*
 * Saves, clears and reads the app's chosen language as a language tag in a private preferences
 * file. When nothing is stored, it falls back to the system language.
 */
package com.cyrelia.language;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Locale;

/**
 * The language the app has chosen, stored; none stored means it follows the system.
 */
final class LanguagesConfig {

    private static final String SP_NAME = "language_setting";
    private static final String KEY_LANGUAGE = "key_language";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    static boolean isSystemLanguage(Context context) {
        return TextUtils.isEmpty(sp(context).getString(KEY_LANGUAGE, null));
    }

    static void clearLanguage(Context context) {
        sp(context).edit().remove(KEY_LANGUAGE).apply();
    }

    static void setAppLanguage(Context context, Locale locale) {
        // toLanguageTag and forLanguageTag round-trip, so the locale zh_TW is saved as "zh-TW" and
        // read back as zh_TW. apply writes in the background.
        sp(context).edit().putString(KEY_LANGUAGE, locale.toLanguageTag()).apply();
    }

    /**
     * The chosen language, else the system's.
     */
    static Locale getAppLanguage(Context context) {
        String tag = sp(context).getString(KEY_LANGUAGE, null);
        // An empty stored string counts as unset, the same as a missing key.
        if (TextUtils.isEmpty(tag)) {
            return LanguagesObserver.getSystemLanguage();
        }
        return Locale.forLanguageTag(tag);
    }
}
