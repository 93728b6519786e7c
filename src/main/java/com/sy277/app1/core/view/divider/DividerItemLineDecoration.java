/*
 * Draws thin solid-colour lines between the visible children of a RecyclerView that uses a
 * LinearLayoutManager. The colour goes into a ColorDrawable at construction, and the size is used
 * as the line thickness in pixels. On each draw pass the drawable's bounds are moved and it is
 * painted once per gap. The lines follow the layout orientation.
 */
package com.sy277.app1.core.view.divider;

import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public final class DividerItemLineDecoration extends RecyclerView.ItemDecoration {

    /**
     * Line thickness in pixels: the vertical extent in vertical lists, the horizontal extent in
     * horizontal ones.
     */
    private final int height;
    private final Drawable mDivider = new ColorDrawable();

    public DividerItemLineDecoration(int color, int size) {
        this.height = size;
        ((ColorDrawable) mDivider).setColor(color);
    }

    @Override
    public void onDraw(@NotNull Canvas c, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int top, bottom, x, y;
        // Both casts require a LinearLayoutManager; any other layout manager throws
        // ClassCastException here.
        int childSize = ((LinearLayoutManager) parent.getLayoutManager()).getChildCount();
        if (childSize == 0) return;
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        int childCount = parent.getChildCount();
        if (layoutManager.getOrientation() == LinearLayoutManager.VERTICAL) {
            // Stops at childCount - 1, so no line is drawn after the last visible child.
            for (int i = 0; i < childCount - 1; i++) {
                final View child = parent.getChildAt(i);
                // Centres the line in the decoration gap. With a top decoration of 10 px and a
                // height of 2 px this gives (10 - 2) / 2 = 4, so the line spans child bottom + 4
                // to + 6. With no decoration it gives -1, and the line overlaps the child by 1 px.
                top = (layoutManager.getTopDecorationHeight(child) - height) / 2;
                x = layoutManager.getLeftDecorationWidth(child);
                // The right edge mirrors the left inset, so the line is inset equally on both
                // sides.
                y = parent.getWidth() - layoutManager.getLeftDecorationWidth(child);
                bottom = child.getBottom() + top;
                mDivider.setBounds(x, bottom, y, bottom + height);
                mDivider.draw(c);
            }
        }else {
            for (int i = 0; i < childCount - 1; i++) {
                final View child = parent.getChildAt(i);
                // Same centring as in the vertical case, applied to the left decoration width. The
                // line starts this far right of the child's right edge.
                x = (layoutManager.getLeftDecorationWidth(child) - height) / 2;
                y = child.getRight() + x;
                top = layoutManager.getTopDecorationHeight(child);
                bottom = parent.getHeight() - layoutManager.getTopDecorationHeight(child);
                mDivider.setBounds(y, top, y + height, bottom);
                mDivider.draw(c);
            }
        }
    }
}
