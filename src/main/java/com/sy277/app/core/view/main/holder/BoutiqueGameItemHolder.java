/*
 * Rebuilds the row's cards on every bind. The container is emptied, then one inflated card per
 * game is added with a fixed width taken from the screen width. createCard fills each card's icon
 * and text and sends a tap to the hosting fragment's goGameDetail. There is one card per game, and
 * card views are not reused between binds.
 */
package com.sy277.app.core.view.main.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.core.data.model.mainpage.boutique.BoutiqueGameListVo;
import com.sy277.app.core.util.ScreenUtils;
import com.sy277.app.databinding.ItemBoutiqueGameBinding;
import com.sy277.app.databinding.ItemBoutiqueGameListBinding;
import com.sy277.app.glide.ImageLoader;

import java.util.List;

/**
 * 精品推荐: a titled, horizontally scrolling row of game cards (icon, name, genre, label); a card
 * opens the game's detail.
 */
public class BoutiqueGameItemHolder extends AbsItemHolder<BoutiqueGameListVo, BoutiqueGameItemHolder.ViewHolder> {

    public BoutiqueGameItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_boutique_game_list;
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull BoutiqueGameListVo item) {
        ItemBoutiqueGameListBinding bd = holder.bd;
        // The title always comes from resources, and the collection-play link is always hidden in
        // this row.
        bd.tvBoutiqueTitle.setText(getS(R.string.audit_boutique_boutiquegame));
        bd.tvCollectionPlay.setVisibility(View.GONE);
        // Removes the cards of the previous bind, because the row view is recycled. Without this,
        // a rebound row would show both old and new cards.
        bd.llBoutiqueGamesList.removeAllViews();
        List<GameInfoVo> games = item.getData();
        // A null list leaves the titled row without cards.
        if (games == null) return;
        // about 3.75 cards fit the screen, which shows the row scrolls
        int width = (int) (ScreenUtils.getScreenWidth(mContext) / 3.75f);
        for (GameInfoVo game : games) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            bd.llBoutiqueGamesList.addView(createCard(bd.llBoutiqueGamesList, game), lp);
        }
    }

    private View createCard(ViewGroup parent, GameInfoVo game) {
        ItemBoutiqueGameBinding card = ItemBoutiqueGameBinding.inflate(android.view.LayoutInflater.from(mContext), parent, false);
        ImageLoader.loadGameIcon(mContext, game.getGameicon(), card.gameIconIV);
        card.tvGameName.setText(game.getGamename());
        // A null genre or label becomes empty text. The label area is hidden whenever the label is
        // null or empty.
        card.tvGameType.setText(game.getGenre_str() == null ? "" : game.getGenre_str());
        String label = game.getBottom_label();
        card.flSubTag.setVisibility(TextUtils.isEmpty(label) ? View.GONE : View.VISIBLE);
        card.tvSubTag.setText(label == null ? "" : label);
        // Game type 3 shows the play text, and every other type shows the download text.
        card.tvActionName.setText(getS(game.getGame_type() == 3 ? R.string.txt_play : R.string.download));
        card.llItem.setOnClickListener(v -> {
            // The tap is ignored while the holder has no fragment.
            if (_mFragment != null) {
                _mFragment.goGameDetail(game.getGameid(), game.getGame_type());
            }
        });
        return card.getRoot();
    }

    public class ViewHolder extends AbsHolder {
        private final ItemBoutiqueGameListBinding bd;

        public ViewHolder(View itemView) {
            super(itemView);
            bd = ItemBoutiqueGameListBinding.bind(itemView);
        }
    }
}
