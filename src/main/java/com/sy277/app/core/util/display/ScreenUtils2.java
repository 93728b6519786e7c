/*
 * Same value as ScreenUtils.getScreenWidth: the display width in pixels from the context's display
 * metrics.
 */
package com.sy277.app.core.util.display;

import android.content.Context;

import com.sy277.app.core.util.ScreenUtils;

/**
 * Screen width for the store-mode picture rows.
 */
public class ScreenUtils2 {

    public static int getWidth(Context context) {
        return ScreenUtils.getScreenWidth(context);
    }
}
