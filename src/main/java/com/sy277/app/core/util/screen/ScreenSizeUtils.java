/*
 * Delegates to ScreenUtils.getScreenWidth, giving the display width in pixels.
 */
package com.sy277.app.core.util.screen;

import android.content.Context;

import com.sy277.app.core.util.ScreenUtils;

/**
 * Screen width for the trade header.
 */
public class ScreenSizeUtils {

    public static int getScreenWidth(Context context) {
        return ScreenUtils.getScreenWidth(context);
    }
}
