/*
 * Binds a row that holds a nested grid of games built from a GameLikeListVo. When the item carries
 * a non-empty list, the row's RecyclerView gets a four-column grid and a LikeListAdapter whose
 * cells show an icon, a name and an optional bottom label. A tap on a cell reaches openGameDetail
 * through the adapter's click listener, which passes the tapped GameInfoVo as the extra argument.
 * openGameDetail then forwards that game's id and type to the fragment's goGameDetail.
 */
package com.sy277.app.core.view.game.holder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.R;
import com.sy277.app.adapter.abs.AbsAdapter;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.core.data.model.game.detail.GameLikeListVo;
import com.sy277.app.glide.ImageLoader;

import java.util.List;

public class GameLikeItemHolder extends AbsItemHolder<GameLikeListVo, GameLikeItemHolder.ViewHolder> {

    public GameLikeItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_item_game_like_head;
    }

    @Override
    public ViewHolder createViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GameLikeListVo item) {

        // The grid layout manager is set before the empty check, so a null or empty list still
        // leaves the RecyclerView with a four-column layout, and in that case no adapter is set by
        // this bind.
        holder.mRecyclerViewYoulike.setLayoutManager(new GridLayoutManager(mContext, 4));
        if (item == null || item.getLike_game_list() == null || item.getLike_game_list().isEmpty()) {
            return;
        }
        // A new adapter is built on every bind around the item's list; the lambda routes each cell
        // click into openGameDetail with the cell's extra object.
        LikeListAdapter adapter = new LikeListAdapter(mContext, item.getLike_game_list());
        adapter.setOnItemClickListener((v, position, extra) -> openGameDetail(v, position, extra));
        holder.mRecyclerViewYoulike.setAdapter(adapter);
    }

    private void openGameDetail(View v, int position, Object extra) {
        // A click whose extra is null or not a GameInfoVo is ignored, and nothing happens while
        // _mFragment is null.
        if (extra == null) return;
        if (extra instanceof GameInfoVo) {
            GameInfoVo item = (GameInfoVo) extra;
            if (_mFragment != null) {
                _mFragment.goGameDetail(item.getGameid(), item.getGame_type());
            }
        }
    }


    /**
     * Holds the outer row's views, looked up by id once when the holder is created.
     */
    public class ViewHolder extends AbsHolder {
        private RecyclerView mRecyclerViewYoulike;
        private LinearLayout mLlGameLikeList;

        public ViewHolder(View itemView) {
            super(itemView);
            mRecyclerViewYoulike = findViewById(R.id.recyclerView_like);
            mLlGameLikeList = findViewById(R.id.ll_game_like_list);
        }
    }

    /**
     * Adapter for the grid cells; its nested ViewHolder shadows the outer ViewHolder name, so
     * inside this class ViewHolder means the cell holder with the icon, name and tag views.
     */
    class LikeListAdapter extends AbsAdapter<GameInfoVo> {

        public LikeListAdapter(Context context, List<GameInfoVo> datas) {
            super(context, datas);
        }

        @Override
        public int getLayoutResId() {
            return R.layout.view_item_game_item;
        }

        @Override
        public AbsViewHolder createViewHolder(View view) {
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder absHolder, GameInfoVo data, int position) {
            ViewHolder holder = (ViewHolder) absHolder;
            ImageLoader.loadImage(mContext, data.getGameicon(), holder.mGameIconIV);
            holder.mTvGameName.setText(data.getGamename());
            // Each bind creates a fresh rounded background for the tag, with a radius of 18 pixels
            // because setCornerRadius takes pixels, and sets it even when the tag ends up hidden.
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(18f);
            drawable.setColor(Color.parseColor("#F6F6F6"));
            holder.mTvGameTag.setBackground(drawable);
            // A null or empty bottom label hides the tag with GONE so it takes no space; otherwise
            // the tag is made visible again, which matters for recycled cells, and shows the
            // label.
            if (TextUtils.isEmpty(data.getBottom_label())) {
                holder.mTvGameTag.setVisibility(View.GONE);
            } else {
                holder.mTvGameTag.setVisibility(View.VISIBLE);
                holder.mTvGameTag.setText(data.getBottom_label());
            }
            holder.itemView.setFocusable(true);
            holder.itemView.setFocusableInTouchMode(true);
            holder.itemView.requestFocus();
        }

        class ViewHolder extends AbsViewHolder {
            private ImageView mGameIconIV;
            private TextView mTvGameName;
            private TextView mTvGameTag;

            public ViewHolder(View parent) {
                super(parent);
                mGameIconIV = findViewById(R.id.iv_game_icon);
                mTvGameName = findViewById(R.id.tv_game_name);
                mTvGameTag = findViewById(R.id.tv_game_tag);
            }
        }

    }

}
