/*
 * Each frame draws two arcs on the same oval: the full track, then a progress arc from the same
 * start whose sweep is the progress share of 270 degrees. setMax and setProgress clamp their input
 * and call invalidate, so onDraw can divide by max and the arc never passes the track.
 */
package com.sy277.app.widget.arc_progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Progress shown as an open ring (a 270 degree arc): a grey track with the done part drawn over it.
 */
public class ArcProgress extends View {

    /**
     * Angles run clockwise from three o'clock. Starting at 135 and sweeping 270 ends at 45, which
     * leaves a 90 degree gap centred at the bottom.
     */
    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int max = 100;
    private int progress;

    public ArcProgress(Context context) {
        this(context, null);
    }

    public ArcProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = 4 * context.getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setColor(Color.parseColor("#E5E5E5"));
        progressPaint.set(trackPaint);
        progressPaint.setColor(Color.parseColor("#FF8F19"));
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        // Zero or a negative value becomes 1, which keeps the division in onDraw defined.
        this.max = max > 0 ? max : 1;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        // Held within 0 to max: with max 100, 150 stores 100 and -5 stores 0.
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = trackPaint.getStrokeWidth() / 2;
        // The oval is inset by half the stroke width so the thick round-capped line stays inside
        // the view's bounds.
        oval.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawArc(oval, START_ANGLE, SWEEP_ANGLE, false, trackPaint);
        // Float arithmetic: progress 40 with max 100 gives 270 * 40 / 100 = 108 degrees.
        canvas.drawArc(oval, START_ANGLE, SWEEP_ANGLE * progress / max, false, progressPaint);
    }
}
