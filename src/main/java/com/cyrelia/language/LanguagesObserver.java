/*
 * Caches the device-wide system locale and keeps the app in step with configuration changes once
 * registered on the Application. On a real locale change it updates the cache. It then calls
 * LanguagesConfig.clearLanguage if the app follows the system language.
 */
package com.cyrelia.language;

import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * using:监听 configuration 变化
 */
final class LanguagesObserver implements ComponentCallbacks {

    /**
     * the system language of current
     */
    private static volatile Locale sSystemLanguage = LanguagesUtils.getLocale(Resources.getSystem().getConfiguration());

    static Locale getSystemLanguage() {
        return sSystemLanguage;
    }

    static void register(Application application) {
        application.registerComponentCallbacks(new LanguagesObserver());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Locale newLocale = LanguagesUtils.getLocale(newConfig);
        Locale oldLocale = sSystemLanguage;
        // Applied before the locale check, so configuration changes other than language still
        // reach the app.
        LanguagesUtils.updateConfigurationChanged(MultiLanguages.getApplication(), newConfig);
        if (newLocale.equals(oldLocale)) {
            return;
        }
        sSystemLanguage = newLocale;
        if (LanguagesConfig.isSystemLanguage(MultiLanguages.getApplication())) {
            LanguagesConfig.clearLanguage(MultiLanguages.getApplication());
        }
    }

    @Override
    public void onLowMemory() {

    }
}
