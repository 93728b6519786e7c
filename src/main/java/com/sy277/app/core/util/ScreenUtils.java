/*
 * Static facade where several names lead to the same value: density and dp conversion go to
 * DensityUtils, width comes from the display metrics, and the status bar height from the
 * platform's own dimension resource.
 */
package com.sy277.app.core.util;

import android.content.Context;

import com.sy277.app.core.util.ScreenUtils2.DensityUtils;

/**
 * Screen size, density and status bar height, read from the context's resources.
 */
public class ScreenUtils {

    public static float getDensity(Context context) {
        return DensityUtils.getDensity(context);
    }

    public static float getScreenDensity(Context context) {
        return getDensity(context);
    }

    /**
     * Width of the display in pixels.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getWidth(Context context) {
        return getScreenWidth(context);
    }

    /**
     * The system's status bar height in pixels, or 0 when the system does not define one.
     */
    public static int getStatusBarHeight(Context context) {
        // The dimension is looked up by name in the "android" package; getIdentifier returns 0
        // when it is absent, hence the resId > 0 test.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    public static int dp2px(Context context, float dp) {
        // Rounds to the nearest pixel, e.g. 10 dp at density 2.75 is 27.5, giving 28 px.
        return DensityUtils.dp2px(context, dp);
    }

    public static int dpToPx(Context context, float dp) {
        return DensityUtils.dp2px(context, dp);
    }
}
