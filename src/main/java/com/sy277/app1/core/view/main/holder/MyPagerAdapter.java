/*
 * Serves a fixed list of pre-built views to a ViewPager, one view per page. Every page takes the
 * fraction pw of the pager width, so neighbouring pages show at the edge. The last page either
 * fills the pager or keeps pw, depending on the flag chosen at construction.
 */
package com.sy277.app1.core.view.main.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class MyPagerAdapter extends PagerAdapter {

    private final List<View> pages;
    private final float pw;
    private final boolean isLastPageFullWidth;

    /**
     * Defaults to a full-width last page.
     */
    public MyPagerAdapter(@NotNull List<View> page, float pw) {
        this(page, pw, true);
    }

    public MyPagerAdapter(@NotNull List<View> page, float pw, boolean isLastPageFullWidth) {
        this.pages = page;
        this.pw = pw;
        this.isLastPageFullWidth = isLastPageFullWidth;
    }

    @Override
    public int getCount() {
        return pages.size();
    }


    @Override
    public boolean isViewFromObject(@NotNull View view, @NotNull Object o) {
        return view.equals(o);
    }


    @Override
    public void destroyItem(@NotNull ViewGroup container, int position, @NotNull Object o) {
        // Detaching the view here lets instantiateItem add the same view again later; Android
        // refuses to add a view that still has a parent.
        container.removeView((View) o);
    }


    @Override
    public float getPageWidth(int position) {
        // Example: with three pages and pw 0.7, positions 0 and 1 return 0.7, and position 2
        // returns 1 or 0.7 depending on the flag.
        if (position == pages.size() - 1) {
            return isLastPageFullWidth ? 1f : pw;
        } else {
            return pw;
        }
    }

    @NotNull
    @Override
    public Object instantiateItem(@NotNull ViewGroup container, int position) {
        // The view itself is returned as the page's key object, which is why isViewFromObject
        // simply compares the two.
        container.addView(pages.get(position));
        return pages.get(position);
    }
}
