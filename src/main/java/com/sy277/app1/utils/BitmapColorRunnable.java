/*
 * Reads the bitmap without changing it and writes a single int to the default MMKV instance. The
 * key depends on pic, so each link keeps its own colour and a later run for the same link
 * overwrites it.
 */
package com.sy277.app1.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.tencent.mmkv.MMKV;

/**
 * Works out a banner picture's main colour (the average of a grid of its pixels, opaque) and
 * stores it in MMKV under "COLOR_BANNER_" + the picture's link, where the home page reads it to
 * tint the top bar. Meant to run off the main thread.
 */
public class BitmapColorRunnable implements Runnable {

    /** Pixels sampled along each side. */
    private static final int GRID = 16;

    private final String pic;
    private final Bitmap bitmap;

    public BitmapColorRunnable(String pic, Bitmap bitmap) {
        this.pic = pic;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        // getPixel on a recycled bitmap throws, so the run stops here and stores nothing.
        if (bitmap == null || bitmap.isRecycled()) return;
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // A zero-sized bitmap has no pixel to sample. Returning here leaves any colour stored
        // earlier for this link in place.
        if (w == 0 || h == 0) return;
        // The sums are long so that they stay exact if GRID grows.
        long r = 0, g = 0, b = 0;
        int n = 0;
        for (int i = 0; i < GRID; i++) {
            for (int j = 0; j < GRID; j++) {
                // i * w / GRID stays below w because i < GRID, and multiplying before dividing
                // spreads the samples evenly. For example, w = 100 gives x = 0, 6, 12, and so on
                // up to 93.
                int color = bitmap.getPixel(i * w / GRID, j * h / GRID);
                r += Color.red(color);
                g += Color.green(color);
                b += Color.blue(color);
                n++;
            }
        }
        // n is always GRID * GRID = 256 here, so the division never divides by zero. Color.rgb
        // sets alpha to 255 and drops any transparency.
        int average = Color.rgb((int) (r / n), (int) (g / n), (int) (b / n));
        MMKV.defaultMMKV().encode("COLOR_BANNER_" + pic, average);
    }
}
