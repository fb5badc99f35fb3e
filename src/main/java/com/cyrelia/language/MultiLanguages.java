package com.cyrelia.language;

import android.app.Application;
import android.content.Context;

import java.util.Locale;

/**
 * The SDK's in-app language: a language the game sets wins over the system's and survives
 * restarts; clearing it follows the system again.
 */
public final class MultiLanguages {

    private static Application sApplication;

    public static void init(Application application) {
        if (sApplication != null) {
            return;
        }
        sApplication = application;
        LanguagesObserver.register(application);
    }

    public static Application getApplication() {
        return sApplication;
    }

    /**
     * The context to attach: unchanged when following the system, else one in the app's language.
     */
    public static Context attach(Context context) {
        if (LanguagesConfig.isSystemLanguage(context)) {
            return context;
        }
        Locale locale = LanguagesConfig.getAppLanguage(context);
        if (locale.equals(LanguagesUtils.getLocale(context))) {
            return context;
        }
        return LanguagesUtils.attachLanguages(context, locale);
    }

    /**
     * Returns whether the language in use changed.
     */
    public static boolean setAppLanguage(Context context, Locale locale) {
        Context ctx = context != null ? context : sApplication;
        LanguagesConfig.setAppLanguage(ctx, locale);
        if (locale.equals(LanguagesUtils.getLocale(ctx))) {
            return false;
        }
        LanguagesUtils.updateLanguages(ctx, locale);
        return true;
    }

    /**
     * Follows the system again. Returns whether the language in use changed.
     */
    public static boolean clearAppLanguage(Context context) {
        Context ctx = context != null ? context : sApplication;
        LanguagesConfig.clearLanguage(ctx);
        Locale system = LanguagesObserver.getSystemLanguage();
        if (system.equals(LanguagesUtils.getLocale(ctx))) {
            return false;
        }
        LanguagesUtils.updateLanguages(ctx, system);
        return true;
    }
}
