/*
 * A vertical LinearLayout that holds a text view capped at a fixed number of lines, with an arrow
 * image beneath it. Clicking anywhere on the layout toggles between the capped height and the full
 * text height, using a 350 ms height animation and a half turn of the arrow. The constructor order
 * matters: initViews creates the child views, readAttributes reads the XML attributes and pushes
 * them through applyText, and setClickListeners installs the toggle. The arrow shows only after
 * layout, and only when the text runs past the cap and arrowVisible allows it. An optional
 * listener is told about each toggle.
 */
package com.sy277.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sy277.app.R;

/**
 * 带有展开显示文本功能
 */
public class MoreTextView extends LinearLayout {

    public MoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The child views must exist before readAttributes runs, because applyText writes into
        // them.
        initViews();

        readAttributes(context, attrs);

        setClickListeners();
    }

    public int textColor = Color.BLACK;
    public int defaultTextSize = 12;
    public int defaultMaxLine = 3;
    /**
     * Line cap used both for the collapsed height and to decide whether the arrow is needed.
     */
    protected int maxLine;
    protected float textSizePx;
    protected String text;
    protected ImageView arrowView;
    protected TextView titleView;
    /**
     * Flipped before the animation starts, so while it runs this holds the target state, not the
     * height on screen.
     */
    private boolean expanded;// init = false
    /**
     * The caller's wish to show the arrow; even when true, the arrow stays hidden if the text fits
     * within maxLine lines.
     */
    private boolean arrowVisible = true;

    private OnExpandListener expandListener;

    private void updateArrowVisibility(boolean visible) {
        arrowView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    protected void setClickListeners() {
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleExpand();
            }
        });
    }

    protected void applyText(int textColor, float textSizePx, final int maxLine, String text) {
        titleView.setTextColor(textColor);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
        titleView.setText(text);
        // The height is fixed to exactly maxLine lines even for shorter text; for example, 3 lines
        // at a 16 px line height gives 48 px.
        titleView.setHeight(titleView.getLineHeight() * maxLine);

        // getLineCount is only meaningful once the text has been laid out, so the overflow check
        // is posted to run after the current layout pass.
        post(new Runnable() {
            @Override
            public void run() {
                arrowView.setVisibility(titleView.getLineCount() > maxLine && arrowVisible ? VISIBLE : GONE);
            }
        });
    }

    public int dpToPx(Context context, float dp) {
        // Adds 0.5 before truncating so the result rounds to the nearest pixel; for example, 3 dp
        // at density 2.75 gives 8.25 + 0.5, which becomes 8.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public void toggleExpand() {
        expanded = !expanded;
        // Stops any running height animation so that startHeight below is the height currently on
        // screen.
        titleView.clearAnimation();
        final int startHeight = titleView.getHeight();
        int endHeight;
        if (expanded) {
            // Distance up to the full text height. Math.max keeps it at least the capped height: 7
            // lines at 20 px from a 60 px start grows by 80 px, while 2 lines with maxLine 3 grows
            // by 0.
            endHeight = titleView.getLineHeight() * Math.max(titleView.getLineCount(), maxLine) - startHeight;
            // The arrow only turns when it is shown, which means the text overflows.
            if (arrowView.getVisibility() == View.VISIBLE) {
                RotateAnimation rotate = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                rotate.setDuration(350);
                // setFillAfter keeps the arrow at its end angle after the animation finishes.
                rotate.setFillAfter(true);
                arrowView.startAnimation(rotate);
            }
        } else {
            // A negative distance back down to the capped height.
            endHeight = titleView.getLineHeight() * maxLine - startHeight;
            if (arrowView.getVisibility() == View.VISIBLE) {
                RotateAnimation rotate = new RotateAnimation(180, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                rotate.setDuration(350);
                rotate.setFillAfter(true);
                arrowView.startAnimation(rotate);
            }
        }
        final int dis = endHeight;
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // On each frame the height is the start height plus the interpolated fraction of
                // the distance, so one code path both grows and shrinks the view.
                titleView.setHeight((int) (startHeight + dis * interpolatedTime));
            }
        };
        animation.setDuration(350);
        titleView.startAnimation(animation);

        // The listener fires when the animation starts, with the new state.
        if (expandListener != null) {
            expandListener.onExpandChanged(expanded);
        }
    }

    protected void readAttributes(Context context, AttributeSet attrs) {
        // The MoreTextStyle attributes are read by index: 0 is the max lines, 1 the text, 2 the
        // colour and 3 the text size.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MoreTextStyle);
        int tmpTextColor = typedArray.getColor(2, textColor);
        //字号
        textSizePx = typedArray.getDimensionPixelSize(3, defaultTextSize);
        //最大行数
        maxLine = typedArray.getInt(0, defaultMaxLine);
        //文本展示
        text = typedArray.getString(1);
        // The XML colour goes only to the text view; the textColor field keeps its default.
        applyText(tmpTextColor, textSizePx, maxLine, text);
        typedArray.recycle();
    }

    protected void initViews() {
        setOrientation(VERTICAL);
        // Right gravity places the arrow at the right edge, below the text.
        setGravity(Gravity.RIGHT);

        titleView = new TextView(getContext());
        addView(titleView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        arrowView = new ImageView(getContext());
        //padding 3dp
        int indicator3dp = dpToPx(getContext(), 3);
        arrowView.setPadding(indicator3dp, indicator3dp, indicator3dp, indicator3dp);
        arrowView.setImageResource(R.drawable.ic_account_transactions_expand_more);
        LinearLayout.LayoutParams arrowParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        addView(arrowView, arrowParams);
    }


    public int getMaxLine() {
        return maxLine;
    }

    /**
     * 获取文本真实行数,等文本真正显示后才可获取
     *
     * @return 真实行数
     */
    public int getMoreTextLineCount() {
        // Even with views present, the count stays 0 until the text has been laid out.
        if (titleView == null) {
            return 0;
        }

        return titleView.getLineCount();
    }

    public TextView getTextView() {
        return titleView;
    }

    public void setArrowVisible(boolean visible) {
        arrowVisible = visible;
        // Posted so it runs after the overflow check queued by applyText; passing true shows the
        // arrow even when the text fits.
        if (arrowView != null) {
            post(() -> {
                updateArrowVisibility(visible);
            });
        }
    }

    public interface OnExpandListener {
        void onExpandChanged(boolean expanded);
    }

    public void setOnExpandListener(OnExpandListener listener) {
        expandListener = listener;
    }

    public void setText(CharSequence text) {
        // Only the text changes; the fixed height and the arrow visibility are not recalculated.
        titleView.setText(text);
    }

}
