/*
 * getItemOffsets reserves size pixels on the right and bottom of every item, and onDraw fills
 * those reserved strips for each visible child with the one paint colour, which forms the lines
 * between cells.
 */
package com.sy277.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Grid lines in one colour: every item gets a 1dp line on its right and at its bottom.
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final int size;

    public DividerGridItemDecoration(Context context, int color) {
        paint.setColor(color);
        // About 1dp in pixels: density 2.75 rounds to 3 px, and max keeps it at 1 px for any
        // density below 0.5.
        size = Math.max(1, Math.round(context.getResources().getDisplayMetrics().density));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(0, 0, size, size);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left = child.getLeft() - params.leftMargin;
            int top = child.getTop() - params.topMargin;
            int right = child.getRight() + params.rightMargin;
            int bottom = child.getBottom() + params.bottomMargin;
            // The right strip runs down to bottom + size so it also fills the corner where it
            // meets the bottom strip; margins are added so the lines sit outside them.
            c.drawRect(right, top, right + size, bottom + size, paint);
            c.drawRect(left, bottom, right, bottom + size, paint);
        }
    }
}
