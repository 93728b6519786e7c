/*
 * A static-only helper: the private constructor blocks instances, and each save opens a
 * PrefsHelper on the same file and writes one string key.
 */
package com.sy277.app.core.data.prefs;

import com.sy277.app.utils.prefs.PrefsHelper;

/**
 * Keeps the package's channel settings (tgid, platform and the raw parameters read from the APK)
 * in the "SP_CONFIG" preferences.
 */
public final class ConfigPrefs {

    /**
     * All three keys share this one file name, so tgid, platform and apk_params are stored
     * together.
     */
    private static final String NAME = "SP_CONFIG";

    private ConfigPrefs() {
    }

    public static void saveTgid(String tgid) {
        new PrefsHelper(NAME).putString("tgid", tgid);
    }

    public static void savePlatform(String platform) {
        new PrefsHelper(NAME).putString("platform", platform);
    }

    public static void saveApkParams(String params) {
        new PrefsHelper(NAME).putString("apk_params", params);
    }
}
