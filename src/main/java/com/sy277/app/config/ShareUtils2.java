/*
 * Checks the installed packages at each call, so installing or removing QQ or WeChat changes the
 * result without a restart. Both checks always give the same answer.
 */
package com.sy277.app.config;

import android.content.pm.PackageManager;

import com.sy277.app.App;

/**
 * Whether the in-app share dialog can be used: it shares through QQ or WeChat, so it needs one of
 * them installed on the device.
 */
public final class ShareUtils2 {

    private static final String QQ_PACKAGE = "com.tencent.mobileqq";
    private static final String WECHAT_PACKAGE = "com.tencent.mm";

    private ShareUtils2() {
    }

    public static boolean isShareEnabled() {
        return isInstalled(QQ_PACKAGE) || isInstalled(WECHAT_PACKAGE);
    }

    /**
     * Invites are shared through the same dialog.
     */
    public static boolean isInviteEnabled() {
        return isShareEnabled();
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package not on the device, and that
     * becomes false; the flags value 0 asks for no extra details.
     */
    private static boolean isInstalled(String packageName) {
        try {
            App.getInstance().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
