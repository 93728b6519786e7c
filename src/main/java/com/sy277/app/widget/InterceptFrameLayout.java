/*
 * Adds no behaviour to FrameLayout; both constructors pass through, and touch handling,
 * interception included, is the parent class's own.
 */
package com.sy277.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Frame for the fixed header above a list; a plain FrameLayout.
 */
public class InterceptFrameLayout extends FrameLayout {

    public InterceptFrameLayout(Context context) {
        super(context);
    }

    public InterceptFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
