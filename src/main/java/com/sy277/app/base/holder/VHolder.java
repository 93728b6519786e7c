package com.sy277.app.base.holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

/**
 * Binder of one kind of list row: makes the row's view holder and binds an item of type T to it.
 * BaseRecyclerAdapter picks the binder by the item's class. The adapter's tags (key: view tag id)
 * are kept in tags, for the binder to put on the rows it makes.
 */
public abstract class VHolder<T, VH extends AbsHolder> {

    public final Map<Integer, Object> tags = new HashMap<>();

    @NonNull
    public abstract VH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent);

    protected abstract void onBindViewHolder(@NonNull VH holder, @NonNull T item);

    /**
     * Binds item to a row this binder made.
     */
    public final void bindViewHolder(@NonNull VH holder, @NonNull T item) {
        onBindViewHolder(holder, item);
    }

    /**
     * A row of this binder was attached to the window.
     */
    public void onViewAttachedToWindow(@NonNull VH holder) {
    }
}
