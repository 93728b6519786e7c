/*
 * Adds one chosen position to AbsAdapter; subclasses read mSelectedItem when binding to draw the
 * chosen row.
 */
package com.sy277.app.adapter.abs;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * List adapter where one row at most is chosen (mSelectedItem, -1 for none): a click on a row
 * chooses it, then tells the item click listener.
 */
public abstract class AbsChooseAdapter<T> extends AbsAdapter<T> {

    protected int mSelectedItem = -1;

    public AbsChooseAdapter(Context context, List<T> datas) {
        super(context, datas);
    }

    public void selectPosition(int position) {
        mSelectedItem = position;
        // notifyDataSetChanged rebinds every row, so both the old and the new chosen rows redraw.
        notifyDataSetChanged();
    }

    /**
     * No row is chosen any more.
     */
    public void releaseSelected() {
        selectPosition(-1);
    }

    @Override
    protected void onItemClicked(View view, int position, T item) {
        selectPosition(position);
        // The choice is stored first, so the listener already sees the new mSelectedItem.
        super.onItemClicked(view, position, item);
    }
}
