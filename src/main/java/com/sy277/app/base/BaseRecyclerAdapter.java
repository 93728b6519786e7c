/*
 * Keeps two parallel lists, classes and binders, whose shared index is also the view type, so a
 * binder's place in the Builder decides its type. getItemViewType walks up from the item's class,
 * taking the first bound class: with Vo bound at 0 and its subclass SubVo unbound, a SubVo item
 * gets type 0. Type -1 gives a blank zero-size row that is never bound. getData and getItems
 * return the same item list, so changes made through either show after the next
 * notifyDataSetChanged.
 */
package com.sy277.app.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.VHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter over mixed items: each item is shown by the row binder bound to its class (or, for
 * a class bound to none, to its nearest bound superclass); an item of no bound class is not
 * shown. Built with Builder; tags set on it are copied onto every row it makes, which is how
 * rows find their fragment.
 */
public class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<AbsHolder> {

    /**
     * Hears a click on a row, with the row's position in this adapter and its item.
     */
    public interface OnItemClickListener {
        void onItemClickListener(View view, int position, Object data);
    }

    private final List<Class<?>> classes;
    private final List<VHolder<Object, AbsHolder>> binders;
    private final List<T> items = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    private BaseRecyclerAdapter(List<Class<?>> classes, List<VHolder<Object, AbsHolder>> binders) {
        this.classes = classes;
        this.binders = binders;
    }

    /**
     * Sets a view tag that every row of this adapter gets.
     */
    public BaseRecyclerAdapter<T> setTag(int key, Object tag) {
        // Writes into the binders' own maps, so a binder instance used by two adapters carries the
        // tag of whichever adapter set it last.
        for (VHolder<Object, AbsHolder> binder : binders) {
            binder.tags.put(key, tag);
        }
        return this;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public List<T> getData() {
        return items;
    }

    public List<T> getItems() {
        return items;
    }

    public T getItem(int position) {
        // Out-of-range positions such as -1 or size() give null instead of throwing.
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    public void addData(T item) {
        items.add(item);
    }

    /**
     * Adds the rows and shows them (addData leaves that to the caller's notifyDataSetChanged).
     */
    public void addAllData(List<? extends T> list) {
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void clear() {
        items.clear();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        if (item != null) {
            // Only superclasses are walked, not interfaces, so binding an interface type never
            // matches an item.
            for (Class<?> c = item.getClass(); c != null; c = c.getSuperclass()) {
                int index = classes.indexOf(c);
                if (index >= 0) {
                    return index;
                }
            }
        }
        // A null item or an item of an unbound class ends here.
        return -1;
    }

    @NonNull
    @Override
    public AbsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Width and height 0 keep an item that cannot be shown from taking space in the list.
        if (viewType < 0) {
            View empty = new View(parent.getContext());
            empty.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
            return new AbsHolder(empty);
        }
        return binders.get(viewType).onCreateViewHolder(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull AbsHolder holder, int position) {
        int viewType = getItemViewType(position);
        // Blank rows of type -1 get no click listener and no binding.
        if (viewType < 0) {
            return;
        }
        Object item = items.get(position);
        // Set before binding, so a row binder's own click handler on the row wins.
        if (onItemClickListener != null) {
            OnItemClickListener listener = onItemClickListener;
            holder.itemView.setOnClickListener(v -> listener.onItemClickListener(v, position, item));
        }
        // items.size() is passed as listSize, so a binder can tell, for example, that position 11
        // of 12 is the last row.
        binders.get(viewType).bindViewHolder(holder, item, position, items.size());
    }

    @Override
    public void onViewAttachedToWindow(@NonNull AbsHolder holder) {
        super.onViewAttachedToWindow(holder);
        int viewType = holder.getItemViewType();
        // The range check keeps the blank -1 rows away from the binders.
        if (viewType >= 0 && viewType < binders.size()) {
            binders.get(viewType).onViewAttachedToWindow(holder);
        }
    }

    /**
     * Binds item classes to row binders, then builds the adapter.
     */
    public static class Builder<T> {
        private final List<Class<?>> classes = new ArrayList<>();
        private final List<VHolder<Object, AbsHolder>> binders = new ArrayList<>();

        /**
         * Items of dataClass are shown by holder; binding a class again replaces its binder.
         */
        @SuppressWarnings("unchecked")
        public Builder<T> bind(Class<?> dataClass, VHolder<?, ?> holder) {
            // indexOf compares classes exactly, so binding a subclass adds a new view type instead
            // of replacing the parent's binder.
            int index = classes.indexOf(dataClass);
            if (index >= 0) {
                binders.set(index, (VHolder<Object, AbsHolder>) holder);
            } else {
                classes.add(dataClass);
                binders.add((VHolder<Object, AbsHolder>) holder);
            }
            return this;
        }

        public BaseRecyclerAdapter<T> build() {
            // The lists are copied, so binding more on this Builder later does not change an
            // adapter already built.
            return new BaseRecyclerAdapter<>(new ArrayList<>(classes), new ArrayList<>(binders));
        }
    }
}
