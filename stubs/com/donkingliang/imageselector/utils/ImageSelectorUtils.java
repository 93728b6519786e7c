package com.donkingliang.imageselector.utils;

import android.app.Activity;

import com.donkingliang.imageselector.ImageSelectorActivity;

/**
 * Replacement for ImageSelector's ImageSelectorUtils: opens the picture picker for a result; the
 * chosen paths come back under "select_result". Written from the app's calls.
 */
public class ImageSelectorUtils {

    public static void openPhoto(Activity activity, int requestCode, boolean isSingle, int maxSelectCount) {
        ImageSelectorActivity.openActivity(activity, requestCode, isSingle, maxSelectCount);
    }
}
