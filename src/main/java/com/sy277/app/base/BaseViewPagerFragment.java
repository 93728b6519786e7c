/*
 * initView only finds the pager, the tab strip, its container and the line; nothing is shown until
 * the subclass calls setAdapter after initView. setAdapter asks createFragments and
 * createPageTitle once, and the pager adapter keeps those results for its whole life. The pages
 * belong to this fragment's child fragment manager, so they go when this fragment goes.
 */
package com.sy277.app.base;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.kcrason.dynamicpagerindicatorlibrary.DynamicPagerIndicator;
import com.mvvm.base.AbsViewModel;
import com.sy277.app.R;

import java.util.List;

/**
 * Base of the tabbed screens: a ViewPager over the subclass's pages (createFragments) with a tab
 * strip of their titles (createPageTitle), set up when the subclass calls setAdapter(). All pages
 * stay loaded. The status bar area shows only when isAddStatusBarLayout() says so.
 */
public abstract class BaseViewPagerFragment<T extends AbsViewModel> extends BaseFragment<T> {

    protected ViewPager mViewPager;
    protected DynamicPagerIndicator mIndicator;
    protected FrameLayout mFlIndicatorLayout;

    private View mIndicatorLine;

    protected abstract List<Fragment> createFragments();

    protected abstract String[] createPageTitle();

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_base_view_pager;
    }

    protected boolean isAddStatusBarLayout() {
        return false;
    }

    @Override
    protected boolean isHiddenStatusBar() {
        return !isAddStatusBarLayout();
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mViewPager = findViewById(R.id.view_pager);
        mIndicator = findViewById(R.id.dynamic_pager_indicator);
        mFlIndicatorLayout = findViewById(R.id.fl_indicator_layout);
        mIndicatorLine = findViewById(R.id.indicator_line);
    }

    /**
     * Shows or hides the line under the tab strip.
     */
    protected void setIndicatorLine(int visibility) {
        // This is null when the layout has no indicator_line view, or before initView has run.
        if (mIndicatorLine != null) {
            mIndicatorLine.setVisibility(visibility);
        }
    }

    /**
     * Puts the pages into the pager and their titles into the tab strip.
     */
    protected void setAdapter() {
        List<Fragment> fragments = createFragments();
        String[] titles = createPageTitle();
        mViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Titles may be null or shorter than the page list; a page beyond them gets no
                // title instead of an exception.
                return titles != null && position < titles.length ? titles[position] : null;
            }
        });
        // The limit equals the page count, so with 4 pages every page stays created; an empty list
        // still gets 1, the smallest limit the pager uses.
        mViewPager.setOffscreenPageLimit(Math.max(1, fragments.size()));
        mIndicator.setViewPager(mViewPager);
    }
}
