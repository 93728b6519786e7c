/*
 * Draws the game activities block on the game detail screen. The holder binds a container whose
 * title row hides when the list is empty. Each bind gives the inner RecyclerView a new layout
 * manager and a new ActivityAdapter over that list. The adapter draws one row per activity with
 * its title and date, tags the first row as newest and leaves the divider off the last row.
 */
package com.sy277.app.core.view.game.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.core.data.model.game.detail.GameActivityVo;
import com.sy277.app.databinding.ItemGameDetailActivityBinding;
import com.sy277.app.databinding.ItemGameListActivityBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 游戏详情-活动项: the game's activities (news items), one row each with title and publishing
 * date; the block is hidden when the game has none.
 */
public class GameActivityItemHolder extends AbsItemHolder<GameActivityVo, GameActivityItemHolder.ViewHolder> {

    public GameActivityItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_game_detail_activity;
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GameActivityVo item) {
        // A null activity list is treated as empty, so the adapter always gets a list.
        List<GameInfoVo.ActivityBean> list = item.getActivity() == null ? new ArrayList<>() : item.getActivity();
        holder.bd.llGameActivityTitle.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
        // A new layout manager and adapter are set on every bind, so a recycled row never keeps an
        // old list.
        holder.bd.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        holder.bd.recyclerView.setAdapter(new ActivityAdapter(list));
    }

    public class ViewHolder extends AbsHolder {
        private final ItemGameDetailActivityBinding bd;

        public ViewHolder(View itemView) {
            super(itemView);
            bd = ItemGameDetailActivityBinding.bind(itemView);
        }
    }

    /**
     * Rows of the activity list.
     */
    private static class ActivityAdapter extends RecyclerView.Adapter<ActivityAdapter.RowHolder> {
        private final List<GameInfoVo.ActivityBean> list;
        /**
         * Date format in the device's default locale, one per adapter.
         */
        private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        ActivityAdapter(List<GameInfoVo.ActivityBean> list) {
            this.list = list;
        }

        @NonNull
        @Override
        public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RowHolder(ItemGameListActivityBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RowHolder holder, int position) {
            GameInfoVo.ActivityBean bean = list.get(position);
            // A null title is shown as empty text.
            holder.bd.tvTitle.setText(bean.getTitle() == null ? "" : bean.getTitle());
            // A fabutime of 0 or less leaves the date empty.
            holder.bd.tvAction.setText(bean.getFabutime() > 0 ? format.format(new Date(bean.getFabutime() * 1000)) : "");
            holder.bd.tvTxtTag.setVisibility(View.GONE);
            // Only position 0 gets the newest tag.
            holder.bd.ivTagNewest.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            // The last row hides its divider. A single row is both first and last, so it shows the
            // tag with no divider.
            holder.bd.viewLine.setVisibility(position == list.size() - 1 ? View.GONE : View.VISIBLE);
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        static class RowHolder extends RecyclerView.ViewHolder {
            final ItemGameListActivityBinding bd;

            RowHolder(ItemGameListActivityBinding bd) {
                super(bd.getRoot());
                this.bd = bd;
            }
        }
    }
}
