/*
 * Adapter for the grid of customer-service agents. It shows the list it was given, which clear and
 * addAllData change in place without notifying, so the caller must refresh the grid after either.
 * A tap records the row's position as selectedPosition and passes the row's DataBean to the
 * listener. Rows show as selected when bound at selectedPosition, and releaseSelected resets it to
 * -1 and rebinds every row.
 */
package com.sy277.app.core.view.kefu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.R;
import com.sy277.app.core.data.model.kefu.KefuPersionListVo;
import com.sy277.app.glide.ImageLoader;

import java.util.List;

/**
 * Grid of the customer-service agents the user can rate (avatar and name). A tapped agent is
 * shown selected until releaseSelected(); the click goes to the listener with the agent.
 */
public class KefuPersonAdapter extends RecyclerView.Adapter<KefuPersonAdapter.ViewHolder> {

    /**
     * Hears a tap on an agent, with its position and its DataBean.
     */
    public interface OnItemClickListener {
        /**
         * data is the tapped row's KefuPersionListVo.DataBean.
         */
        void onItemClick(View view, int position, Object data);
    }

    private final Context context;
    /**
     * The caller's list itself; clear and addAllData change it in place.
     */
    private final List<KefuPersionListVo.DataBean> datas;
    private OnItemClickListener onItemClickListener;
    /**
     * -1 means no agent is selected.
     */
    private int selectedPosition = -1;

    public KefuPersonAdapter(Context context, List<KefuPersionListVo.DataBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Neither clear nor addAllData calls notify, so the caller must refresh the grid after them.
     */
    public void clear() {
        datas.clear();
        selectedPosition = -1;
    }

    public void addAllData(List<KefuPersionListVo.DataBean> list) {
        // A null list is ignored and leaves the data unchanged.
        if (list != null) {
            datas.addAll(list);
        }
    }

    /**
     * Clears the selection (the rating dialog was closed).
     */
    public void releaseSelected() {
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_kefu_person, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        KefuPersionListVo.DataBean bean = datas.get(position);
        ImageLoader.loadAvatar(context, bean.getAvatar(), holder.ivAvatar, R.mipmap.ic_user_login);
        holder.tvName.setText(bean.getName() == null ? "" : bean.getName());
        // Set on every bind, so a recycled view drops the selected look of the row it showed
        // before.
        holder.itemView.setSelected(position == selectedPosition);
        holder.itemView.setOnClickListener(v -> {
            // Records the position captured at bind time. The selected look shows when the rows
            // are next rebound.
            selectedPosition = position;
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, position, bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as 0 rows.
        return datas == null ? 0 : datas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivAvatar;
        final TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            ivAvatar = itemView.findViewById(R.id.iv_avatar);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }
}
