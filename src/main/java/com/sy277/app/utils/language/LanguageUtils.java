/*
 * Keeps the chosen Chinese script in MMKV and applies it both to Locale.getDefault and to the
 * resources' configuration. currentLocale is the only reader of the stored choice, and every other
 * method applies what it returns, so the stored value always decides.
 */
package com.sy277.app.utils.language;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.tencent.mmkv.MMKV;

import java.util.Locale;

/**
 * The app's language, simplified ("hans") or traditional ("hant") Chinese. The choice is kept
 * in MMKV under "LANGUAGE" (simplified when unset) and applied to the app's resources.
 */
public class LanguageUtils {

    private static final String KEY = "LANGUAGE";
    private static final String HANS = "hans";
    private static final String HANT = "hant";

    /**
     * Makes the stored language the default locale, before the first context is built.
     */
    public static void initLanguage(Context context) {
        // The context is not used; only the JVM default locale changes here.
        Locale.setDefault(currentLocale());
    }

    /**
     * Stores the choice ("hans" or "hant") and applies it to the context's resources; screens
     * made after this (or recreated) use it.
     */
    public static void setLanguage(Context context, String language) {
        // Anything other than exactly "hant", null included, is stored as "hans".
        MMKV.defaultMMKV().encode(KEY, HANT.equals(language) ? HANT : HANS);
        applyLanguage(context);
    }

    /**
     * Applies the stored language to the context's resources and the default locale.
     */
    public static void applyLanguage(Context context) {
        Locale locale = currentLocale();
        Locale.setDefault(locale);
        Resources res = context.getResources();
        // A copy of the current configuration gets the locale, and updateConfiguration then
        // applies it to these resources.
        Configuration config = new Configuration(res.getConfiguration());
        config.setLocale(locale);
        res.updateConfiguration(config, res.getDisplayMetrics());
    }

    /**
     * Keeps the stored language when the system configuration changes (it would otherwise bring
     * the system language back).
     */
    public static void updateLanguage(Context context, Configuration newConfig) {
        // newConfig is changed in place, so a caller that passes it on afterwards passes the
        // stored locale; applyLanguage then updates the resources separately.
        newConfig.setLocale(currentLocale());
        applyLanguage(context);
    }

    private static Locale currentLocale() {
        String language = MMKV.defaultMMKV().decodeString(KEY, HANS);
        // These constants are the zh_TW and zh_CN locales.
        return HANT.equals(language) ? Locale.TRADITIONAL_CHINESE : Locale.SIMPLIFIED_CHINESE;
    }
}
