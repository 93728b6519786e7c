/*
 * On each bind, empties the row's container and adds one inflated card per played game. Each card
 * shows the icon and name and sends a tap to the hosting fragment's goGameDetail.
 */
package com.sy277.app.core.view.main.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.core.data.model.mainpage.H5PlayedVo;
import com.sy277.app.databinding.ItemGameH5PlayedBinding;
import com.sy277.app.databinding.ItemPalyedH5GameBinding;
import com.sy277.app.glide.ImageLoader;

/**
 * 最近玩过: the games the user played (H5PlayedVo) as a scrolling row of icons and names; one
 * opens the game's detail.
 */
public class H5PlayedItemHolder extends AbsItemHolder<H5PlayedVo, H5PlayedItemHolder.ViewHolder> {

    public H5PlayedItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_game_h5_played;
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull H5PlayedVo item) {
        // Clears the previous bind's cards, because the row view is recycled.
        holder.bd.llH5PlayNewList.removeAllViews();
        // The number of cards follows the play list, so an empty list leaves the row without
        // cards.
        for (GameInfoVo game : item.getPlay_list()) {
            ItemPalyedH5GameBinding card = ItemPalyedH5GameBinding.inflate(LayoutInflater.from(mContext), holder.bd.llH5PlayNewList, false);
            ImageLoader.loadGameIcon(mContext, game.getGameicon(), card.gameIconIV);
            card.tvGameName.setText(game.getGamename());
            card.llItem.setOnClickListener(v -> {
                // Taps are ignored while the holder has no fragment.
                if (_mFragment != null) {
                    _mFragment.goGameDetail(game.getGameid(), game.getGame_type());
                }
            });
            holder.bd.llH5PlayNewList.addView(card.getRoot());
        }
    }

    /**
     * Static, so it holds no reference to the enclosing item holder.
     */
    public static class ViewHolder extends AbsHolder {
        private final ItemGameH5PlayedBinding bd;

        public ViewHolder(View itemView) {
            super(itemView);
            bd = ItemGameH5PlayedBinding.bind(itemView);
        }
    }
}
