/*
 * Draws circles with a CLEAR transfer mode, which erases pixels to transparent rather than
 * painting over them. onDraw runs before the children draw, so the circles cut this view's own
 * background. Each centre sits on the left or right edge, so only half of each circle shows.
 */
package com.sy277.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Coupon-shaped container: a row of small half circles is cut out of its left and right edges.
 */
public class LhhCouponView extends LinearLayout {

    private final Paint holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float holeRadius;

    public LhhCouponView(Context context) {
        this(context, null);
    }

    public LhhCouponView(Context context, AttributeSet attrs) {
        super(context, attrs);
        holeRadius = 4 * context.getResources().getDisplayMetrics().density;
        holePaint.setColor(Color.TRANSPARENT);
        holePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // ViewGroups skip onDraw by default, and without this call no holes would be cut.
        setWillNotDraw(false);
        // A software layer gives the view its own offscreen buffer, so CLEAR erases only this
        // view's pixels.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Holes repeat every three radii. At density 2 the radius is 8 px, so centres fall 24, 48,
        // 72 px down while below the height; starting one step down leaves the top corners whole.
        float step = holeRadius * 3;
        for (float y = step; y < getHeight(); y += step) {
            canvas.drawCircle(0, y, holeRadius, holePaint);
            canvas.drawCircle(getWidth(), y, holeRadius, holePaint);
        }
    }
}
