package com.chad.library.adapter.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Replacement for BaseRecyclerViewAdapterHelper 2.x's BaseViewHolder: the row holder that
 * BaseQuickAdapter creates for each inflated row. The app's adapters only read itemView and
 * getAdapterPosition(), which RecyclerView.ViewHolder already has. Written from the app's calls.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View view) {
        super(view);
    }
}
