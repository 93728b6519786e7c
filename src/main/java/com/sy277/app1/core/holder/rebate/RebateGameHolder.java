/*
 * Binds one rebatable game row: its icon, its name and its maximum rebate rate. It also sets an
 * action button that opens ApplyRebateFragment for that game through the owning fragment. Holder
 * binds the row view once, so each bind only updates its widgets.
 */
package com.sy277.app1.core.holder.rebate;

import android.content.Context;
import android.view.View;

import com.lingyuan.sy.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.rebate.RebateInfoVo;
import com.sy277.app.core.view.rebate.ApplyRebateFragment;
import com.sy277.app.databinding.RebateItemGameBinding;
import com.sy277.app.glide.ImageLoader;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RebateGameHolder extends AbsItemHolder<RebateInfoVo, RebateGameHolder.Holder> {

    /**
     * 游戏折扣
     */
    public RebateGameHolder(@Nullable final Context context) {
        super(context);
    }

    @NotNull
    @Override
    public Holder createViewHolder(@NotNull final View view) {
        return new Holder(view);
    }

    @Override
    protected void onBindViewHolder(@NotNull final Holder holder,
                                    @NotNull final RebateInfoVo item) {
        RebateItemGameBinding bd = holder.getBd();

        ImageLoader.loadIcon(mContext, item.getGameicon(), bd.icon, R.mipmap.ic_placeholder);
        // A null game name is replaced by an empty string before it reaches setText.
        bd.tvName.setText(item.getGamename() == null ? "" : item.getGamename());

        // The listener is replaced on every bind, so a recycled row always opens the item it
        // currently shows.
        bd.action.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Only a positive apply id is passed on: 37 becomes "37", while 0 or a negative id
                // becomes an empty string.
                String app_id = item.getApply_id() > 0 ? String.valueOf(item.getApply_id()) : "";
                // If no fragment is attached, the tap does nothing.
                if (RebateGameHolder.this._mFragment != null) {
                    RebateGameHolder.this._mFragment.startFragment(ApplyRebateFragment.newInstance(item.getGame_type(), item, app_id));
                }
            }
        });

        // Shows the rebate label followed by the rate and a percent sign, for example the label +
        // 15 + "%".
        bd.tvInfo.setText(getS(R.string.rebate_max_) + item.getMax_rate() + "%");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.rebate_item_game;
    }

    public static final class Holder extends AbsHolder {
        @NotNull
        private final RebateItemGameBinding bd;

        public Holder(@NotNull final View v) {
            super(v);
            RebateItemGameBinding bind = RebateItemGameBinding.bind(v);
            this.bd = bind;
        }

        @NotNull
        public final RebateItemGameBinding getBd() {
            return this.bd;
        }
    }
}
