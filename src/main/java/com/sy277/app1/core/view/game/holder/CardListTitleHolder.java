/*
 * Renders the title row of a game's card list and makes its "my cards" text clickable. The host
 * list makes a VHolder through createViewHolder for the layout that getLayoutResId names, then
 * calls onBindViewHolder, which never reads the GameCardTitleVo fields. A tap opens
 * GameWelfareFragment for a logged-in user and LoginFragment otherwise, both inside
 * FragmentHolderActivity.
 */
package com.sy277.app1.core.view.game.holder;

import android.content.Context;
import android.view.View;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.login.LoginFragment;
import com.sy277.app.core.view.user.welfare.GameWelfareFragment;
import com.sy277.app.databinding.ItemDetailCardTitleBinding;
import com.sy277.app.model.UserInfoModel;
import com.sy277.app1.model.game.GameCardTitleVo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 游戏卡券标题
 */
public final class CardListTitleHolder extends AbsItemHolder<GameCardTitleVo, CardListTitleHolder.VHolder> {


    @Override
    @NotNull
    public VHolder createViewHolder(@Nullable View itemView) {
        return new VHolder(itemView);
    }

    public static final class VHolder extends AbsHolder {

        @Nullable
        private final ItemDetailCardTitleBinding bd;

        @Nullable
        public final ItemDetailCardTitleBinding getBd() {
            return this.bd;
        }

        public VHolder(@Nullable View view) {
            super(view);
            // bd stays null when no view is passed, and onBindViewHolder then does nothing for
            // this holder.
            this.bd = (view != null) ? ItemDetailCardTitleBinding.bind(view) : null;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_detail_card_title;
    }

    public CardListTitleHolder(@Nullable Context context) {
        super(context);
    }

    @Override
    protected void onBindViewHolder(@NotNull VHolder holder, @NotNull GameCardTitleVo item) {
        ItemDetailCardTitleBinding bd = holder.getBd();
        if (bd != null) {
            bd.tvMyCard.setOnClickListener(view -> {
                // Login state is checked when the tap happens, not at bind time, so a user who
                // logs in after the row was bound gets the welfare screen on the next tap.
                if (UserInfoModel.getInstance().isLogin()) {
                    FragmentHolderActivity.startFragmentInActivity(this.mContext, GameWelfareFragment.newInstance(1));
                } else {
                    FragmentHolderActivity.startFragmentInActivity(this.mContext, new LoginFragment());
                }
            });
        }
    }
}
