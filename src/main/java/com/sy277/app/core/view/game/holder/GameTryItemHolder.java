/*
 * Binds the try-play section: when the item has a non-empty reward, it shows the reward text and
 * its tag; otherwise it hides the whole block and the tag.
 */
package com.sy277.app.core.view.game.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.tryplay.TryGameItemVo;
import com.sy277.app.databinding.ItemGameDetailTryGameBinding;

/**
 * 游戏详情-试玩项: the reward the game's try-play task gives; hidden when there is none.
 */
public class GameTryItemHolder extends AbsItemHolder<TryGameItemVo.DataBean, GameTryItemHolder.ViewHolder> {

    public GameTryItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_game_detail_try_game;
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull TryGameItemVo.DataBean item) {
        String reward = item.getReward();
        // Null and empty both count as no reward.
        boolean has = !TextUtils.isEmpty(reward);
        holder.bd.llTryGame.setVisibility(has ? View.VISIBLE : View.GONE);
        // The text is cleared when there is no reward, so a recycled holder never keeps an old
        // reward behind the hidden block.
        holder.bd.tvTryGameReward.setText(has ? reward : "");
        holder.bd.tvTryGameRewardTag.setVisibility(has ? View.VISIBLE : View.GONE);
    }

    public class ViewHolder extends AbsHolder {
        private final ItemGameDetailTryGameBinding bd;

        public ViewHolder(View itemView) {
            super(itemView);
            bd = ItemGameDetailTryGameBinding.bind(itemView);
        }
    }
}
