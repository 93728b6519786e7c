/*
 * Delegates to ScreenUtils.getScreenWidth, giving the display width in pixels.
 */
package com.sy277.app.core.util.display;

import android.content.Context;

import com.sy277.app.core.util.ScreenUtils;

/**
 * Display width for views sized to the screen.
 */
public class DisplayUtils {

    public static int getScreenWidth(Context context) {
        return ScreenUtils.getScreenWidth(context);
    }
}
