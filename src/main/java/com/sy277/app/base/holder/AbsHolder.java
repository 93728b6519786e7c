/*
 * Lets a row look up its views by id with the cast done in one place; the result takes whatever
 * type the caller assigns it to, unchecked.
 */
package com.sy277.app.base.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder of the app's list rows, with a typed lookup of the row's views.
 */
public class AbsHolder extends RecyclerView.ViewHolder {

    public AbsHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V findViewById(int id) {
        return (V) itemView.findViewById(id);
    }
}
