/*
 * Adds nothing to ViewPager; both constructors, the one used from code and the one used when
 * inflating, pass straight to the parent class.
 */
package com.sy277.app.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The app's pager for header and card carousels; a plain ViewPager.
 */
public class CommonViewPager extends ViewPager {

    public CommonViewPager(Context context) {
        super(context);
    }

    public CommonViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
