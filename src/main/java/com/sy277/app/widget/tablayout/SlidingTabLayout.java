/*
 * Adds nothing to HorizontalScrollView; both constructors pass through, so any views placed in it
 * scroll as they do in the parent class.
 */
package com.sy277.app.widget.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * Horizontally scrolling strip for tabs; the layout places it and nothing fills it yet.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
