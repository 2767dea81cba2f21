/*
 * Maps the stored language code to a Locale and back. getLocale reads it, and updateLanguage
 * writes it, sets the process default and pushes it into one context's resources.
 */
package com.zenvizo.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.zenvizo.data2.SpfManager2;

import java.util.Locale;

/**
 * The chosen language: stored as "language" ("0" simplified, "1" traditional Chinese) and applied
 * to a context's resources. Nothing stored means the system language.
 */
public class LanguageUtils {
    public static final Locale LOCALE_CHINESE_SINPLIFIED = Locale.SIMPLIFIED_CHINESE;
    public static final Locale LOCALE_CHINESE_TRADITIONAL = Locale.TRADITIONAL_CHINESE;

    public static Locale getLocale() {
        switch (SpfManager2.getInstance().getStringValue(SpfManager2.TAG_LANGUAGE)) {
            case "0":
                return LOCALE_CHINESE_SINPLIFIED;
            case "1":
                return LOCALE_CHINESE_TRADITIONAL;
            default:
                // Null tells updateLanguage to leave the current language as it is.
                return null;
        }
    }

    public static void updateLanguage(Context context, Locale locale) {
        if (locale == null) {
            return;
        }
        // Any locale other than simplified Chinese is stored as "1", so getLocale reads it back as
        // traditional Chinese.
        SpfManager2.getInstance().insertValue(SpfManager2.TAG_LANGUAGE, locale.equals(LOCALE_CHINESE_SINPLIFIED) ? "0" : "1");
        // Locale.setDefault changes the default for the whole process, for example for formatting,
        // not only for this context.
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
