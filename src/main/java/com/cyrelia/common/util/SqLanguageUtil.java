package com.cyrelia.common.util;

import android.content.Context;
import android.text.TextUtils;

import java.util.Locale;

/**
 * The locale the SDK's resources use.
 */
public class SqLanguageUtil {

    private static Locale locale(Context context) {
        return context.getResources().getConfiguration().getLocales().get(0);
    }

    /**
     * For example "zh-TW", or only the language when there is no country.
     */
    public static String getLanguageAndCountry(Context context) {
        Locale locale = locale(context);
        String country = locale.getCountry();
        return TextUtils.isEmpty(country) ? locale.getLanguage() : locale.getLanguage() + "-" + country;
    }

    /**
     * The region code, e.g. "TW".
     */
    public static String getCountry(Context context) {
        return locale(context).getCountry();
    }

    /**
     * The region's name in the current language, e.g. "Taiwan" for "TW".
     */
    public static String getCountryName(Context context, String countryCode) {
        if (TextUtils.isEmpty(countryCode)) {
            return "";
        }
        return new Locale("", countryCode).getDisplayCountry(locale(context));
    }
}
