/*
 * Reads density from the display metrics; dp2px rounds to a whole pixel while dpToPx keeps the
 * exact float.
 */
package com.sy277.app.core.util.ScreenUtils2;

import android.content.Context;

/**
 * Converts dp to pixels with the display's density.
 */
public class DensityUtils {

    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before truncating rounds, e.g. 1.95 becomes 2.
        return (int) (dp * getDensity(context) + 0.5f);
    }

    public static float dpToPx(Context context, float dp) {
        return dp * getDensity(context);
    }
}
