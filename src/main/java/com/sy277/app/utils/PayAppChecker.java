package com.sy277.app.utils;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.sy277.app.crypto.RequestSigner;

/**
 * Checks around paying and installing: whether WeChat (needed for WeChat Pay) is installed, the
 * install channel, and the package facts a game download task keeps.
 */
public class PayAppChecker {

    public static final PayAppChecker INSTANCE = new PayAppChecker();

    public static final Companion Companion = new Companion();

    private static final String WECHAT_PACKAGE = "com.tencent.mm";

    /**
     * True when the WeChat app is installed.
     */
    public static boolean isInstalled(Context context) {
        return NumberFormatUtil.isAppInstalled(context, WECHAT_PACKAGE);
    }

    /**
     * The task's extra text: the game's package and version name as JSON,
     * e.g. {"package_name":"com.x","version_name":"1.0"}.
     */
    public static String createExtra(String packageName, String versionName) {
        JsonObject json = new JsonObject();
        json.addProperty("package_name", packageName == null ? "" : packageName);
        json.addProperty("version_name", versionName == null ? "" : versionName);
        return json.toString();
    }

    /**
     * The package name a download task records for its game, "" when the game has none. The
     * version name goes into the task's extra (createExtra), not here.
     */
    public String checkPackageName(String packageName, String versionName) {
        return TextUtils.isEmpty(packageName) ? "" : packageName;
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * The install channel: the TGID the app was packed with.
         */
        public String getChannel() {
            return RequestSigner.getTgid();
        }
    }
}
