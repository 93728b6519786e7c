/*
 * Binds the problem row of the detail list. Both click listeners are set again on every bind and
 * capture that bind's item, so a recycled row always acts on its latest game. Each action first
 * checks that the holder has a fragment.
 */
package com.sy277.app1.core.view.game.holder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.databinding.ItemGameDetailProblemBinding;
import com.sy277.app1.core.data.model.game.GameProblemVo;
import com.sy277.app1.core.view.game.GameFeedbackFragment;

/**
 * 新版游戏详情-问题反馈项: "report a problem" opens the feedback screen for this game (login
 * needed); "customer service" opens the customer service centre.
 */
public class ProblemHolder extends AbsItemHolder<GameProblemVo, ProblemHolder.ViewHolder> {

    public ProblemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_game_detail_problem;
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GameProblemVo item) {
        holder.bd.tvFeedback.setOnClickListener(v -> {
            if (_mFragment != null && _mFragment.checkLogin()) {
                // The game is passed through a static companion field set just before the screen
                // opens, since the fragment is created with no arguments; a null game is passed on
                // as it is.
                GameFeedbackFragment.Companion.setVo(item.getGameInfoVo());
                // checkLogin is tested first, so a user who is not logged in never reaches this
                // screen.
                _mFragment.startFragment(new GameFeedbackFragment());
            }
        });
        holder.bd.tvCustomer.setOnClickListener(v -> {
            if (_mFragment != null) {
                _mFragment.goKefuCenter();
            }
        });
    }

    public class ViewHolder extends AbsHolder {
        private final ItemGameDetailProblemBinding bd;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binds the already inflated item view, so the layout returned by getLayoutResId and
            // this binding must match.
            bd = ItemGameDetailProblemBinding.bind(itemView);
        }
    }
}
