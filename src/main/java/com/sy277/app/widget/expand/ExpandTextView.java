/*
 * Builds its two text views in code instead of inflating a layout: a darker 15sp title and a
 * lighter 13sp body capped at COLLAPSED_LINES. A click anywhere on the container flips expanded
 * and switches the body's cap between that limit and Integer.MAX_VALUE. Text shorter than four
 * lines looks the same in both states.
 */
package com.sy277.app.widget.expand;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A title above a text that shows a few lines and opens to its full length when tapped, and
 * closes again on the next tap.
 */
public class ExpandTextView extends LinearLayout {

    private static final int COLLAPSED_LINES = 4;

    private final TextView titleView;
    private final TextView contentView;
    /**
     * The only toggle state; false at start, to match the four-line cap set in the constructor.
     */
    private boolean expanded;

    public ExpandTextView(Context context) {
        this(context, null);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleView = new TextView(context);
        titleView.setTextColor(Color.parseColor("#333333"));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        contentView = new TextView(context);
        contentView.setTextColor(Color.parseColor("#666666"));
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        contentView.setMaxLines(COLLAPSED_LINES);
        addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOnClickListener(v -> {
            expanded = !expanded;
            // Integer.MAX_VALUE lifts the line cap. setContent does not reset this state, so new
            // text keeps whichever cap was chosen last.
            contentView.setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
        });
    }

    public void setContent(CharSequence content) {
        contentView.setText(content);
    }

    public void setTitleVisibility(int visibility) {
        titleView.setVisibility(visibility);
    }
}
