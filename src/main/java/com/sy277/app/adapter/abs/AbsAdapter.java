/*
 * Holds the item list and inflates the subclass's layout for each row. On bind it attaches a click
 * listener that goes through onItemClicked, then hands the item to the subclass's three-argument
 * onBindViewHolder. onItemClicked is the hook a subclass overrides to act before the listener
 * hears of the click. A given list is used as it is, not copied here.
 */
package com.sy277.app.adapter.abs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Simple list adapter over items of one type: subclasses name the row layout, make its holder and
 * bind an item. A click on a row reaches the item click listener with the row's position and
 * item.
 */
public abstract class AbsAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Hears a click on a row.
     */
    public interface OnItemClickListener {
        /**
         * data is the row's item and position is its position, both as they were when the row was
         * bound.
         */
        void onItemClick(View view, int position, Object data);
    }

    protected Context mContext;
    protected List<T> mDatas;
    protected OnItemClickListener mOnItemClickListener;

    public AbsAdapter(Context context, List<T> datas) {
        this.mContext = context;
        // A null list becomes an empty one, so getItemCount and get never meet null.
        this.mDatas = datas == null ? new ArrayList<>() : datas;
    }

    public abstract int getLayoutResId();

    public abstract AbsViewHolder createViewHolder(View item);

    public abstract void onBindViewHolder(RecyclerView.ViewHolder holder, T item, int position);

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent and false gives the row the parent's layout params without
        // attaching it; RecyclerView attaches it itself.
        View item = LayoutInflater.from(mContext).inflate(getLayoutResId(), parent, false);
        return createViewHolder(item);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        T item = mDatas.get(position);
        // The position and item are captured at bind time and reported as they were then. The
        // listener is set before the subclass bind, so a subclass may replace it on itemView.
        holder.itemView.setOnClickListener(v -> onItemClicked(v, position, item));
        onBindViewHolder(holder, item, position);
    }

    /**
     * A row was clicked: tells the item click listener.
     */
    protected void onItemClicked(View view, int position, T item) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(view, position, item);
        }
    }

    /**
     * Holder of a row, with a typed lookup of its views.
     */
    public static class AbsViewHolder extends RecyclerView.ViewHolder {

        public AbsViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @SuppressWarnings("unchecked")
        public <V extends View> V findViewById(int id) {
            // The unchecked cast lets the caller choose the view type. The result is null when the
            // id is not in the row.
            return (V) itemView.findViewById(id);
        }
    }
}
