/*
 * Binds the game-detail server section. onBindViewHolder treats a null server list as empty and
 * shows either the no-data picture or a nested list. The nested ServerAdapter gets at most
 * FOLDED_COUNT rows until a tap on the "more" row replaces them with the full list. Each row shows
 * the server name and its opening time. The time is formatted from Unix seconds when the value
 * parses as a number, and shown as raw text otherwise.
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
import com.sy277.app.core.data.model.game.detail.GameServerListVo;
import com.sy277.app.databinding.ItemGameDetailServerBinding;
import com.sy277.app.databinding.ItemGameListServerBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 游戏详情-开服表项: the game's servers with their opening times; the first few are shown and the
 * "more" row unfolds the rest. An empty list shows the no-data picture.
 */
public class GameServerItemHolder extends AbsItemHolder<GameServerListVo, GameServerItemHolder.ViewHolder> {

    /**
     * Rows shown before "more" is tapped: 4 servers show in full, while 5 show 4 rows plus "more".
     */
    private static final int FOLDED_COUNT = 4;

    public GameServerItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_game_detail_server;
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GameServerListVo item) {
        ItemGameDetailServerBinding bd = holder.bd;
        // A null list becomes empty, so the size checks never throw and the no-data picture is
        // shown.
        List<GameInfoVo.ServerListBean> all = item.getServerlist() == null ? new ArrayList<>() : item.getServerlist();
        bd.ivNoDataServer.setVisibility(all.isEmpty() ? View.VISIBLE : View.GONE);
        bd.recyclerViewServer.setVisibility(all.isEmpty() ? View.GONE : View.VISIBLE);
        // A new layout manager and adapter are made on each bind, so a recycled holder starts
        // folded again and never shows the previous item's servers.
        bd.recyclerViewServer.setLayoutManager(new LinearLayoutManager(mContext));
        // subList is a view of the first four entries of all.
        ServerAdapter adapter = new ServerAdapter(all.size() > FOLDED_COUNT ? all.subList(0, FOLDED_COUNT) : all);
        bd.recyclerViewServer.setAdapter(adapter);
        bd.llServerMore.setVisibility(all.size() > FOLDED_COUNT ? View.VISIBLE : View.GONE);
        bd.tvServerMoreTextAction.setText(getS(R.string.text_more));
        // Captures this bind's adapter and full list; the tap swaps in every server and hides the
        // row, so the full list stays shown.
        bd.llServerMore.setOnClickListener(v -> {
            adapter.setList(all);
            bd.llServerMore.setVisibility(View.GONE);
        });
    }

    public class ViewHolder extends AbsHolder {
        private final ItemGameDetailServerBinding bd;

        public ViewHolder(View itemView) {
            super(itemView);
            bd = ItemGameDetailServerBinding.bind(itemView);
        }
    }

    /**
     * Rows of the server list: name and opening time ("MM-dd HH:mm").
     */
    private static class ServerAdapter extends RecyclerView.Adapter<ServerAdapter.RowHolder> {
        /**
         * Not final, because setList replaces the folded list with the full one.
         */
        private List<GameInfoVo.ServerListBean> list;
        /**
         * One formatter per adapter, reused for every row; it uses the device's default locale and
         * time zone.
         */
        private final SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());

        ServerAdapter(List<GameInfoVo.ServerListBean> list) {
            this.list = list;
        }

        void setList(List<GameInfoVo.ServerListBean> list) {
            this.list = list;
            // The row count changes, so all rows are rebound.
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RowHolder(ItemGameListServerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RowHolder holder, int position) {
            GameInfoVo.ServerListBean bean = list.get(position);
            holder.bd.tvServer.setText(bean.getServername() == null ? "" : bean.getServername());
            String time = "";
            try {
                // begintime is read as Unix seconds and multiplied by 1000 for Date. If it is
                // "abc", parseLong throws and the raw "abc" is shown; if it is null, parseLong
                // also throws and the text stays empty.
                time = format.format(new Date(Long.parseLong(bean.getBegintime()) * 1000));
            } catch (Exception e) {
                // Fallback: show the server's own text when it is not a number.
                if (bean.getBegintime() != null) time = bean.getBegintime();
            }
            holder.bd.tvTime.setText(time);
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        static class RowHolder extends RecyclerView.ViewHolder {
            final ItemGameListServerBinding bd;

            RowHolder(ItemGameListServerBinding bd) {
                super(bd.getRoot());
                this.bd = bd;
            }
        }
    }
}
