/*
 * Works out where to place a pop-up view beside its anchor, using the anchor's position on screen
 * and the content's measured size.
 */
package com.sy277.app.utils;

import android.view.View;

/**
 * Where to show a pop-up next to the view that opened it.
 */
public class LocationUtils {

    /**
     * Screen position (x, y) for the top-left corner of contentView so that it sits just below
     * anchor, centred on it; when there is no room below, just above it. The x is kept inside
     * the screen.
     */
    public static int[] getLocation(View anchor, View contentView) {
        int[] anchorLoc = new int[2];
        anchor.getLocationOnScreen(anchorLoc);
        int screenWidth = anchor.getResources().getDisplayMetrics().widthPixels;
        int screenHeight = anchor.getResources().getDisplayMetrics().heightPixels;
        // The content is measured first, at most the screen's width and as tall as it wants, since
        // it may not have been laid out yet.
        contentView.measure(View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = contentView.getMeasuredWidth();
        int height = contentView.getMeasuredHeight();

        // Example: an anchor at x 100 that is 200 wide, with content 300 wide, gives 100 + (200 -
        // 300) / 2 = 50; near the right edge, x is pulled back to screenWidth - width.
        int x = anchorLoc[0] + (anchor.getWidth() - width) / 2;
        x = Math.max(0, Math.min(x, screenWidth - width));
        int y = anchorLoc[1] + anchor.getHeight();
        if (y + height > screenHeight) {
            y = anchorLoc[1] - height;
        }
        return new int[]{x, y};
    }
}
