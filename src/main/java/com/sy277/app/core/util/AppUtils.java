/*
 * Static helpers over PackageManager: each call asks the package manager afresh, with nothing
 * cached, and a package that is not found becomes an empty string or false instead of an
 * exception.
 */
package com.sy277.app.core.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.io.File;

/**
 * Installed apps: this app's version, whether another app is installed, opening it, installing
 * a downloaded APK.
 */
public class AppUtils {

    /**
     * This app's version name, or an empty string if the package manager cannot tell.
     */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // versionName can be absent, so null is mapped to an empty string and callers need no
            // null check.
            return name != null ? name : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        // Null or empty names return false without asking the package manager.
        if (TextUtils.isEmpty(packageName)) return false;
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Starts the app's launcher activity; does nothing when the app has none.
     */
    public static void openApp(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) return;
        // NEW_TASK lets a non-activity context such as the application start the activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Hands the APK file to the system installer (through utilcode's file provider).
     */
    public static void installApk(Context context, File file) {
        // Fully qualified because this class has the same simple name as the library class it
        // delegates to.
        com.blankj.utilcode.util.AppUtils.installApp(file);
    }
}
