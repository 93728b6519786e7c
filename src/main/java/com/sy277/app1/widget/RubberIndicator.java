/*
 * setViewPager fills the binding's container with one plain View per adapter page, then calls
 * select to style every dot. A page-change listener calls select again on each new page. select
 * builds new layout params and a new oval drawable for every child each time, so the dots always
 * match the given position. The wrapper and the outer circle from the layout are hidden at
 * construction and never shown here.
 */
package com.sy277.app1.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.sy277.app.databinding.RubberIndicatorBinding;

/**
 * A row of dots under a ViewPager, one per page; the dot of the shown page is larger and orange.
 */
public class RubberIndicator extends FrameLayout {

    private final RubberIndicatorBinding binding;

    public RubberIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = RubberIndicatorBinding.inflate(LayoutInflater.from(context), this);
        binding.container.setOrientation(LinearLayout.HORIZONTAL);
        binding.containerWrapper.setVisibility(GONE);
        binding.outerCircle.setVisibility(GONE);
    }

    public void setViewPager(ViewPager viewPager, int focusPosition) {
        // Clears the old dots so that a repeat call does not add a second set.
        binding.container.removeAllViews();
        // A pager with no adapter gets no dots.
        int count = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        for (int i = 0; i < count; i++) {
            binding.container.addView(new View(getContext()));
        }
        // A focusPosition outside 0 to count - 1 matches no child, which leaves every dot small
        // and grey.
        select(focusPosition);
        // Keeps the dots in step with later page changes, whether they come from swipes or from
        // code.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
    }

    private void select(int position) {
        // Sizes are in dp. At a density of 2 the selected dot is 16 px and the others 12 px, each
        // with 6 px margins on both sides.
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < binding.container.getChildCount(); i++) {
            boolean selected = i == position;
            int size = (int) ((selected ? 8 : 6) * density);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins((int) (3 * density), 0, (int) (3 * density), 0);
            // Each child gets a fresh drawable, so no two dots share a background.
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(selected ? Color.parseColor("#FF8F19") : Color.parseColor("#CCCCCC"));
            View child = binding.container.getChildAt(i);
            child.setLayoutParams(params);
            child.setBackground(dot);
        }
    }
}
