/*
 * Entry points for install and pay checks. isInstalled looks up WECHAT_PACKAGE through
 * NumberFormatUtil.isAppInstalled, createExtra goes through the shared INSTANCE to
 * checkPackageName, and the nested Companion gives the channel from RequestSigner.getTgid.
 */
package com.sy277.app.utils;

import android.content.Context;
import android.text.TextUtils;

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
     * The task's extra: the package name the task records for its game (checkPackageName).
     */
    public static String createExtra(String packageName, String versionName) {
        return INSTANCE.checkPackageName(packageName, versionName);
    }

    /**
     * The package name a download task records for its game, "" when the game has none.
     */
    public String checkPackageName(String packageName, String versionName) {
        // A null package name becomes "", so a task that stores this value never stores null.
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
