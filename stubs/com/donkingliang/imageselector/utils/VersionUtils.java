package com.donkingliang.imageselector.utils;

import android.os.Build;

/**
 * Replacement for ImageSelector's VersionUtils: Android version checks. Written from the app's
 * calls.
 */
public class VersionUtils {

    public static boolean isAndroidQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    public static boolean isAndroidN() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }
}
