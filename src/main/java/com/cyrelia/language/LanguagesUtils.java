/*
 * Reads the first locale of a configuration and applies a locale in two ways. One creates a new
 * context from a changed copy of the configuration. The other updates the existing Resources of a
 * context and its application in place.
 */
package com.cyrelia.language;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Reads and applies the locale of a configuration.
 */
final class LanguagesUtils {

    static Locale getLocale(Configuration config) {
        return config.getLocales().get(0);
    }

    static Locale getLocale(Context context) {
        return getLocale(context.getResources().getConfiguration());
    }

    /**
     * A context whose resources use locale.
     */
    static Context attachLanguages(Context context, Locale locale) {
        // Copies the configuration so the source context keeps its locale; only the returned
        // context sees the new one.
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(locale);
        return context.createConfigurationContext(config);
    }

    /**
     * Puts locale into the resources of context (and of its application).
     */
    static void updateLanguages(Context context, Locale locale) {
        Resources resources = context.getResources();
        // updateConfiguration changes these resources in place; text views already showing keep
        // their old strings until set again.
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
        Context app = context.getApplicationContext();
        // Also updates the application context unless it is this same context, so look-ups through
        // it follow the new language.
        if (app != null && app != context) {
            updateLanguages(app.getResources(), locale);
        }
    }

    private static void updateLanguages(Resources resources, Locale locale) {
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    /**
     * After a system configuration change, the application's resources keep the app's language.
     */
    static void updateConfigurationChanged(Application application, Configuration newConfig) {
        if (application == null) {
            return;
        }
        // Keeps every other change in newConfig, such as orientation, but replaces its locale with
        // the stored app language, or with the system's when none is stored.
        Configuration config = new Configuration(newConfig);
        config.setLocale(LanguagesConfig.getAppLanguage(application));
        Resources resources = application.getResources();
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
