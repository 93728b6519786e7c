package com.kcrason.dynamicpagerindicatorlibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Replacement for DynamicPagerIndicator: a row of tab titles for a ViewPager with a line under the
 * selected tab that follows the page scroll. The look is set through the public fields below and
 * applied by updateIndicator(). Written from the app's calls.
 */
public class DynamicPagerIndicator extends HorizontalScrollView {

    /** Tabs share the width equally. */
    public static final int MODE_FIXED = 1;
    /** Tabs are as wide as their titles and scroll when they do not fit. */
    public static final int MODE_SCROLLABLE = 2;
    /** As MODE_SCROLLABLE, but centred while they fit. */
    public static final int MODE_SCROLLABLE_CENTER = 3;

    public int pagerIndicatorMode = MODE_FIXED;
    /** Text sizes in pixels. */
    public float tabNormalTextSize;
    public float tabSelectedTextSize;
    public int tabSelectedTextColor = Color.BLACK;
    public int tabNormalTextColor = Color.GRAY;
    public int indicatorLineHeight;
    /** Line width in pixels; 0 makes the line as wide as the tab. */
    public int indicatorLineWidth;
    public float indicatorLineRadius;
    /** The line runs from the start colour on its left to the end colour on its right. */
    public int indicatorLineStartColor = Color.BLACK;
    public int indicatorLineEndColor = Color.BLACK;
    public int indicatorLineMarginBottom;

    private final LinearLayout tabContainer;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF lineRect = new RectF();
    private ViewPager viewPager;
    private int scrollPosition;
    private float scrollOffset;

    public DynamicPagerIndicator(Context context) {
        this(context, null);
    }

    public DynamicPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        tabNormalTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        tabSelectedTextSize = tabNormalTextSize;
        indicatorLineHeight = (int) (2 * density);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        setWillNotDraw(false);
        tabContainer = new LinearLayout(context);
        addView(tabContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Shows the pager's page titles as tabs and follows its scrolling. */
    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        scrollPosition = pager.getCurrentItem();
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                scrollPosition = position;
                scrollOffset = positionOffset;
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                styleTabs(position);
                View tab = tabContainer.getChildAt(position);
                if (tab != null) {
                    smoothScrollTo(tab.getLeft() + tab.getWidth() / 2 - getWidth() / 2, 0);
                }
            }
        });
        updateIndicator();
    }

    /** Rebuilds the tabs with the current field values. */
    public void updateIndicator() {
        tabContainer.removeAllViews();
        tabContainer.setGravity(pagerIndicatorMode == MODE_SCROLLABLE_CENTER ? Gravity.CENTER_HORIZONTAL : Gravity.START);
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        if (adapter != null) {
            int padding = (int) (12 * getResources().getDisplayMetrics().density);
            for (int i = 0; i < adapter.getCount(); i++) {
                final int page = i;
                TextView tab = new TextView(getContext());
                tab.setText(adapter.getPageTitle(i));
                tab.setGravity(Gravity.CENTER);
                tab.setSingleLine();
                tab.setPadding(padding, 0, padding, 0);
                tab.setOnClickListener(v -> viewPager.setCurrentItem(page));
                LinearLayout.LayoutParams lp = pagerIndicatorMode == MODE_FIXED
                        ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                        : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                tabContainer.addView(tab, lp);
            }
            styleTabs(viewPager.getCurrentItem());
        }
        invalidate();
    }

    private void styleTabs(int selected) {
        for (int i = 0; i < tabContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabContainer.getChildAt(i);
            boolean isSelected = i == selected;
            tab.setTextColor(isSelected ? tabSelectedTextColor : tabNormalTextColor);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, isSelected ? tabSelectedTextSize : tabNormalTextSize);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View tab = tabContainer.getChildAt(scrollPosition);
        if (tab == null || indicatorLineHeight <= 0) {
            return;
        }
        View next = tabContainer.getChildAt(scrollPosition + 1);
        float center = tab.getLeft() + tab.getWidth() / 2f;
        float width = indicatorLineWidth > 0 ? indicatorLineWidth : tab.getWidth();
        if (next != null && scrollOffset > 0) {
            center += (next.getLeft() + next.getWidth() / 2f - center) * scrollOffset;
            if (indicatorLineWidth <= 0) {
                width += (next.getWidth() - width) * scrollOffset;
            }
        }
        center += tabContainer.getLeft();
        float bottom = getHeight() - indicatorLineMarginBottom;
        lineRect.set(center - width / 2, bottom - indicatorLineHeight, center + width / 2, bottom);
        linePaint.setShader(new LinearGradient(lineRect.left, 0, lineRect.right, 0,
                indicatorLineStartColor, indicatorLineEndColor, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(lineRect, indicatorLineRadius, indicatorLineRadius, linePaint);
    }
}
