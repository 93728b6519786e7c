/*
 * Binds the game-detail gift-card section. onBindViewHolder treats a null card list as empty and
 * shows either the no-data picture or a nested list. The nested CardAdapter gets at most
 * FOLDED_COUNT rows until the "more" row swaps in the full list. Each row's button goes through
 * onReceiveClick, which acts only when the holder's _mFragment is a GameDetailInfoFragment. Card
 * type 2 goes straight to the buy flow; any other type needs login and a bound phone, then the
 * stock count picks which receive request is sent.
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
import com.sy277.app.core.data.model.game.detail.GameCardListVo;
import com.sy277.app.core.view.game.GameDetailInfoFragment;
import com.sy277.app.databinding.ItemGameDetailCardBinding;
import com.sy277.app.databinding.ItemGameListCardBinding;
import com.sy277.app.model.UserInfoModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏详情-礼包项: the game's gift cards. Free cards (card_type 1) are received through the host
 * detail screen (login and a bound phone needed; "tao" when the stock is gone), bought cards
 * (card_type 2) open the pay-card screen. The first few are shown and "more" unfolds the rest.
 */
public class GameCardItemHolder extends AbsItemHolder<GameCardListVo, GameCardItemHolder.ViewHolder> {

    /**
     * Rows shown before "more" is tapped: a list of exactly 3 shows in full with no "more" row,
     * while 4 cards show 3 rows plus "more".
     */
    private static final int FOLDED_COUNT = 3;

    public GameCardItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_game_detail_card;
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GameCardListVo item) {
        ItemGameDetailCardBinding bd = holder.bd;
        // A null list becomes empty, so the size checks below never throw and the no-data picture
        // is shown.
        List<GameInfoVo.CardlistBean> all = item.getCardlist() == null ? new ArrayList<>() : item.getCardlist();
        bd.ivNoDataGift.setVisibility(all.isEmpty() ? View.VISIBLE : View.GONE);
        bd.recyclerViewGift.setVisibility(all.isEmpty() ? View.GONE : View.VISIBLE);
        // The user-gift label is hidden on every bind, whatever the item holds.
        bd.tvUserGift.setVisibility(View.GONE);
        // A new layout manager and adapter are made on each bind, so a recycled holder never keeps
        // the rows or the unfolded state of the item it showed before.
        bd.recyclerViewGift.setLayoutManager(new LinearLayoutManager(mContext));
        // subList is a view of the first three entries of all; with 5 cards the adapter starts
        // with 3 rows.
        CardAdapter adapter = new CardAdapter(all.size() > FOLDED_COUNT ? all.subList(0, FOLDED_COUNT) : all);
        bd.recyclerViewGift.setAdapter(adapter);
        bd.llGiftMore.setVisibility(all.size() > FOLDED_COUNT ? View.VISIBLE : View.GONE);
        bd.tvGiftMoreTextAction.setText(getS(R.string.text_more));
        // The listener captures this bind's adapter and full list. A tap swaps in all cards and
        // hides the row, so the full list stays shown.
        bd.llGiftMore.setOnClickListener(v -> {
            adapter.setList(all);
            bd.llGiftMore.setVisibility(View.GONE);
        });
    }

    /**
     * Does nothing unless the host is a GameDetailInfoFragment, because every action below is a
     * method of that screen.
     */
    private void onReceiveClick(GameInfoVo.CardlistBean card) {
        if (!(_mFragment instanceof GameDetailInfoFragment)) return;
        GameDetailInfoFragment fragment = (GameDetailInfoFragment) _mFragment;
        // Type 2 goes to payCardInfo without the login or phone checks; every other type is
        // handled as a free card.
        if (card.getCard_type() == 2) {
            fragment.payCardInfo(card);
        } else if (fragment.checkLogin()) {
            if (!UserInfoModel.getInstance().isBindPhone()) {
                fragment.showBindPhoneDialogTips();
            } else if (card.getCardkucun() == 0) {
                fragment.getTaoCardInfo(card.getCardid());
            } else {
                fragment.getCardInfo(card.getCardid());
            }
        }
    }

    public class ViewHolder extends AbsHolder {
        private final ItemGameDetailCardBinding bd;

        public ViewHolder(View itemView) {
            super(itemView);
            bd = ItemGameDetailCardBinding.bind(itemView);
        }
    }

    /**
     * Rows of the card list: name, content, stock left and the receive / buy button.
     */
    private class CardAdapter extends RecyclerView.Adapter<CardAdapter.RowHolder> {
        /**
         * Not final, because setList replaces the folded list with the full one.
         */
        private List<GameInfoVo.CardlistBean> list;

        CardAdapter(List<GameInfoVo.CardlistBean> list) {
            this.list = list;
        }

        void setList(List<GameInfoVo.CardlistBean> list) {
            this.list = list;
            // The row count changes from folded to full, so the whole list is rebound.
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RowHolder(ItemGameListCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RowHolder holder, int position) {
            GameInfoVo.CardlistBean card = list.get(position);
            // Null card fields show as empty text.
            holder.bd.tvGameName.setText(card.getCardname() == null ? "" : card.getCardname());
            holder.bd.tvCardContent.setText(card.getCardcontent() == null ? "" : card.getCardcontent());
            holder.bd.tvCardDetail.setText(card.getCardusage() == null ? "" : card.getCardusage());
            // Both branches set the visibility of the stock and label views, because a recycled
            // row may have shown the other card type.
            if (card.getCard_type() == 2) {
                holder.bd.tvGameCardLeft.setVisibility(View.GONE);
                holder.bd.tvCardRecharge.setVisibility(View.VISIBLE);
                holder.bd.tvCardRecharge.setText(card.getLabel() == null ? "" : card.getLabel());
                holder.bd.tvReceive.setText(getS(R.string.str_card_buy));
            } else {
                holder.bd.tvGameCardLeft.setVisibility(View.VISIBLE);
                // The stock number is appended to the prefix string, for example prefix plus "12"
                // for 12 left.
                holder.bd.tvGameCardLeft.setText(getS(R.string.text_3263) + card.getCardkucun());
                holder.bd.tvCardRecharge.setVisibility(View.GONE);
                // The button text switches at stock 0, the same test that onReceiveClick uses to
                // pick the tao request.
                holder.bd.tvReceive.setText(card.getCardkucun() == 0 ? getS(R.string.text_3264) : getS(R.string.text_1465));
            }
            // The listener is set again on every bind, so a recycled row acts on the card it now
            // shows.
            holder.bd.tvReceive.setOnClickListener(v -> onReceiveClick(card));
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class RowHolder extends RecyclerView.ViewHolder {
            final ItemGameListCardBinding bd;

            RowHolder(ItemGameListCardBinding bd) {
                super(bd.getRoot());
                this.bd = bd;
            }
        }
    }
}
