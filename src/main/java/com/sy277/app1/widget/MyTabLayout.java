/*
 * Builds a horizontal row of text tabs and keeps one of them styled as selected. setTabs rebuilds
 * the row from a string array. It styles the tab whose position equals index with the select
 * color, size and bold flag and the others with the normal ones, and records the selected tab in
 * lastAtv. Each tab's click listener restyles itself as selected, resets lastAtv to the normal
 * style and then becomes lastAtv, so lastAtv is the state shared between building and clicking.
 * The setters only store values, so nothing on screen changes until the next setTabs call or tab
 * click.
 */
package com.sy277.app1.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.ScreenUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MyTabLayout extends LinearLayout {
    /**
     * Position of the tab that setTabs styles as selected. Clicks do not update it, so it only
     * matters when the row is rebuilt.
     */
    private int index;
    private boolean isSpaceAverage;
    private boolean normalFontBold;
    private int space;

    /**
     * The tab currently styled as selected, which the next click resets to the normal style. It is
     * null until a build or click selects a tab.
     */
    @Nullable
    private AppCompatTextView lastAtv;

    @NotNull
    public Context mContext;
    private int normalColor;
    private int normalTextSize;
    private boolean selectFontBold;
    /**
     * -1 is the color int for opaque white, and the text sizes are passed to setTextSize, which
     * treats them as scaled pixels.
     */
    private int selectColor = -1;
    private int selectTextSize = 17;

    @NotNull
    private Paint selectPaint = new Paint();

    @NotNull
    private String[] datas = new String[0];
    private int indicatorHeight = 3;
    private boolean indicatorShow = true;
    private int indicatorColor = Color.parseColor("#66ffffff");

    public MyTabLayout(@NotNull Context context) {
        this(context, (AttributeSet) null);
    }

    public MyTabLayout(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * The defaults must be assigned, and mContext set, before init runs, because init calls
     * setTabs, which reads them and uses mContext to create each tab view.
     */
    public MyTabLayout(@NotNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.selectFontBold = true;
        this.normalColor = -1;
        this.normalTextSize = 14;
        this.space = 40;
        this.mContext = context;
        this.init();
    }

    private final void init() {
        this.setOrientation(LinearLayout.HORIZONTAL);
        // 16 is the value of Gravity.CENTER_VERTICAL, so tabs of different text sizes line up on
        // the row's vertical center.
        this.setGravity(16);
        // Placeholder titles keep the view filled with eight tabs until a caller passes real ones
        // to setTabs.
        String[] temp = new String[]{"TEST1", "TEST2", "TEST3", "TEST4", "TEST5", "TEST6", "TEST7", "TEST8"};
        this.setTabs(temp);
    }

    @NotNull
    public final String[] getDatas() {
        return datas;
    }

    /**
     * Only stores the array reference and does not rebuild the tab views. Call setTabs to change
     * what is shown.
     */
    public final void setDatas(@NotNull String[] datas) {
        this.datas = datas;
    }

    public final int getIndex() {
        return index;
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    public final int getIndicatorColor() {
        return indicatorColor;
    }

    public final void setIndicatorColor(int indicatorColor) {
        this.indicatorColor = indicatorColor;
    }

    public final int getIndicatorHeight() {
        return indicatorHeight;
    }

    public final void setIndicatorHeight(int indicatorHeight) {
        this.indicatorHeight = indicatorHeight;
    }

    public final boolean getIndicatorShow() {
        return indicatorShow;
    }

    public final void setIndicatorShow(boolean indicatorShow) {
        this.indicatorShow = indicatorShow;
    }

    @Nullable
    public final AppCompatTextView getLastAtv() {
        return lastAtv;
    }

    public final void setLastAtv(@Nullable AppCompatTextView lastAtv) {
        this.lastAtv = lastAtv;
    }

    @NotNull
    public final Context getMContext() {
        return mContext;
    }

    public final void setMContext(@NotNull Context mContext) {
        this.mContext = mContext;
    }

    public final int getNormalColor() {
        return normalColor;
    }

    public final void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public final boolean getNormalFontBold() {
        return normalFontBold;
    }

    public final void setNormalFontBold(boolean normalFontBold) {
        this.normalFontBold = normalFontBold;
    }

    public final int getNormalTextSize() {
        return normalTextSize;
    }

    public final void setNormalTextSize(int normalTextSize) {
        this.normalTextSize = normalTextSize;
    }

    public final int getSelectColor() {
        return selectColor;
    }

    public final void setSelectColor(int selectColor) {
        this.selectColor = selectColor;
    }

    public final boolean getSelectFontBold() {
        return selectFontBold;
    }

    public final void setSelectFontBold(boolean selectFontBold) {
        this.selectFontBold = selectFontBold;
    }

    @NotNull
    public final Paint getSelectPaint() {
        return selectPaint;
    }

    public final void setSelectPaint(@NotNull Paint selectPaint) {
        this.selectPaint = selectPaint;
    }

    public final int getSelectTextSize() {
        return selectTextSize;
    }

    public final void setSelectTextSize(int selectTextSize) {
        this.selectTextSize = selectTextSize;
    }

    public final int getSpace() {
        return space;
    }

    public final void setSpace(int space) {
        this.space = space;
    }

    public final boolean isSpaceAverage() {
        return isSpaceAverage;
    }

    public final void setSpaceAverage(boolean isSpaceAverage) {
        this.isSpaceAverage = isSpaceAverage;
    }

    public final void setTabs(@NotNull String[] array) {
        // The screen density converts the fixed 10 dp horizontal padding into pixels below.
        float density = ScreenUtils.getScreenDensity();
        this.datas = array;
        int index = 0;
        String[] tabs = array;
        int length = array.length;

        // Each call replaces the tabs shown, so real titles given after init() take the place of
        // the placeholder ones.
        this.removeAllViews();
        for (int i = 0; i < length; ++i) {
            String str = tabs[i];
            AppCompatTextView atv = new AppCompatTextView(this.mContext);
            atv.setText(str);
            // With a density of 2.0, each tab gets 20 px of padding on the left and right and none
            // on the top or bottom.
            atv.setPadding((int) (10 * density), 0, (int) (density * 10), 0);
            // The local counter shadows the field and counts tab positions from zero. If
            // this.index is beyond the array, for example 5 with three titles, no tab is styled as
            // selected.
            if (index == this.index) {
                atv.setTextColor(this.selectColor);
                TextPaint textPaint = atv.getPaint();
                textPaint.setFakeBoldText(this.selectFontBold);
                atv.setTextSize(this.selectTextSize);
                // Disabled like a tapped tab, so a tap on it does not restyle it as normal.
                atv.setEnabled(false);
                this.lastAtv = atv;
            } else {
                atv.setTextColor(this.normalColor);
                TextPaint textPaint = atv.getPaint();
                textPaint.setFakeBoldText(this.normalFontBold);
                atv.setTextSize(this.normalTextSize);
            }

            // Selecting a tab highlights it and resets the previously selected one
            atv.setOnClickListener(new OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // The clicked tab is styled first and the previous one is reset afterwards.
                    // Each step on lastAtv is guarded by a null check, so the first click after a
                    // build with no selected tab styles only the clicked tab.
                    atv.setEnabled(false);
                    // The getters are read at click time, so style changes made through the
                    // setters apply to tabs clicked afterwards, even without a rebuild.
                    atv.setTextColor(getSelectColor());
                    TextPaint textPaint = atv.getPaint();
                    textPaint.setFakeBoldText(getSelectFontBold());
                    atv.setTextSize(getSelectTextSize());
                    TextView textView = getLastAtv();
                    if (textView != null) {
                        // Re-enabling the previous tab lets it receive clicks again so it can be
                        // selected later.
                        textView.setEnabled(true);
                    }

                    textView = getLastAtv();
                    if (textView != null) {
                        textView.setTextColor(getNormalColor());
                    }

                    textView = getLastAtv();
                    if (textView != null) {
                        TextPaint textPaint2 = textView.getPaint();
                        if (textPaint2 != null) {
                            textPaint2.setFakeBoldText(getNormalFontBold());
                        }
                    }

                    textView = getLastAtv();
                    if (textView != null) {
                        textView.setTextSize(getNormalTextSize());
                    }

                    // Recording the clicked tab last makes it the one the next click resets.
                    setLastAtv(atv);
                }
            });
            this.addView(atv);
            // Advances the position compared against this.index for the next title.
            ++index;
        }

    }

}
