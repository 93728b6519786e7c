/*
 * Scales and shifts ViewPager pages so each page is drawn at the ratio of a given page width to
 * the app screen width. The constructor reads the screen width and density once, and transformPage
 * uses them for every page.
 */
package com.sy277.app1.core.view.main.holder;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ScreenUtils;

import org.jetbrains.annotations.NotNull;

public final class RecommendTransformer implements ViewPager.PageTransformer {
    private final int screenWidth;
    private final int pageWidth;
    private final float scale;
    private final float density;

    @Override
    public void transformPage(@NotNull View page, float position) {

      // Pages between -1 and 0, and the current page at 0, move left 16dp; pages after it up to 1
      // move left 32dp; pages at or below -1 or above 1 are left untouched.
      if (0.0F > position && position > -1) {
         // Multiplying by density turns dp into pixels; for example, density 3 gives -48px here
         // and -96px for the pages after the current one.
         page.setTranslationX(-16 * density);
         page.setTranslationY(0.0F);
         page.setScaleX(scale);
         page.setScaleY(scale);
      }

      if (position == 0.0F) {
         page.setScaleX(scale);
         page.setScaleY(scale);
         page.setTranslationX(-16 * density);
      }

      if (position > 0.0F && 1 > position) {
         page.setTranslationX(-32 * density);
         page.setTranslationY(0.0F);
         page.setScaleX(scale);
         page.setScaleY(scale);
      }

      if (1.0F == position) {
         page.setScaleX(scale);
         page.setScaleY(scale);
         page.setTranslationX(-32 * density);
      }

   }

    public RecommendTransformer(int pageWidth) {
        this.pageWidth = pageWidth;
        screenWidth = ScreenUtils.getAppScreenWidth();
        // The 1.0F forces float division; for example, a 900px page on a 1080px screen gives a
        // scale of 0.833, where int division would give 0.
        scale = pageWidth * 1.0F / screenWidth;
        density = ScreenUtils.getScreenDensity();
    }

    public final int getPw() {
        return this.pageWidth;
    }

    public final int getWw() {
        return this.screenWidth;
    }

    public final float getScale() {
        return this.scale;
    }

    public final float getDensity() {
        return this.density;
    }
}
