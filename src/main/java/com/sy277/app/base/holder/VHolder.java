/*
 * One binder object serves every row of its kind, so position and listSize hold only the values of
 * the latest bind; read them inside onBindViewHolder, not later from handlers. The adapter calls
 * only bindViewHolder, which sets both fields before the subclass binds.
 */
package com.sy277.app.base.holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

/**
 * Binder of one kind of list row: makes the row's view holder and binds an item of type T to it.
 * BaseRecyclerAdapter picks the binder by the item's class. The adapter's tags (key: view tag id)
 * are kept in tags, for the binder to put on the rows it makes; while binding, position and
 * listSize tell where the row is.
 */
public abstract class VHolder<T, VH extends AbsHolder> {

    /**
     * Filled by BaseRecyclerAdapter.setTag; a later value for the same key replaces the earlier
     * one.
     */
    public final Map<Integer, Object> tags = new HashMap<>();

    /** While binding: the row's position in the list, and the number of rows. */
    protected int position;
    protected int listSize;

    @NonNull
    public abstract VH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent);

    protected abstract void onBindViewHolder(@NonNull VH holder, @NonNull T item);

    /**
     * Binds item, at position of listSize rows, to a row this binder made.
     */
    public final void bindViewHolder(@NonNull VH holder, @NonNull T item, int position, int listSize) {
        this.position = position;
        this.listSize = listSize;
        onBindViewHolder(holder, item);
    }

    /**
     * A row of this binder was attached to the window.
     */
    public void onViewAttachedToWindow(@NonNull VH holder) {
    }
}
