package com.valberia.app.helpers;

import android.content.res.Configuration;
import android.content.res.Resources;

import com.valberia.app.ValbeRiaApp;

import java.util.Locale;

/**
 * Switches the app's language and keeps the choice for the next start.
 */
public class LocaleHelper {
    ValbeRiaApp app;
    LocalStorage localStorage;
    Resources resources;

    public void setLocale(String lang) {
        localStorage.storeSelectedLang(lang);
        applyLocale(lang);
    }

    /**
     * Applies the stored language, or keeps the current one when none is stored.
     */
    public void applySelectedLocale() {
        applyLocale(localStorage.getSelectedLang(app, Locale.getDefault().getLanguage()));
    }

    @SuppressWarnings("deprecation")
    private void applyLocale(String lang) {
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
