/*
 * Binds one row that shows a game's name and icon. A tap on b.v opens that game's detail page
 * through the host fragment. VHolder binds ItemGuideGameBinding once, and onBindViewHolder does
 * nothing when that binding is null.
 */
package com.sy277.app1.core.view.game.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.sy277.app.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.databinding.ItemGuideGameBinding;
import com.sy277.app.glide.ImageLoader;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GuideGameHolder extends AbsItemHolder<GameInfoVo, GuideGameHolder.VHolder> {
    public GuideGameHolder(@NotNull Context c) {
        super(c);
    }

    @Override
    @NotNull
    public VHolder createViewHolder(@Nullable View view) {
        return new VHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NotNull VHolder holder, @NotNull final GameInfoVo item) {
        ItemGuideGameBinding b = holder.getB();
        if (b != null) {
            TextView tvName = b.tvName;
            String gamename = item.getGamename();
            // A null game name is shown as an empty string.
            tvName.setText(gamename != null ? gamename : "");
            ImageLoader.load(mContext, item.getGameicon(),  b.iv);
            // The listener reads _mFragment when it is clicked, not when it is bound, so a tap
            // made while no fragment is attached does nothing. The game id and type come from the
            // captured item.
            b.v.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    BaseFragment fragment = GuideGameHolder.this._mFragment;
                    if (fragment != null) {
                        fragment.goGameDetail(item.getGameid(), item.getGame_type());
                    }
                }
            });
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_guide_game;
    }

    public static final class VHolder extends AbsHolder {
        @Nullable
        private final ItemGuideGameBinding b;

        /**
         * A null itemView gives a null binding, and onBindViewHolder checks for that before using
         * it.
         */
        public VHolder(@Nullable View itemView) {
            super(itemView);
            this.b = itemView != null ? ItemGuideGameBinding.bind(itemView) : null;
        }

        @Nullable
        public final ItemGuideGameBinding getB() {
            return this.b;
        }
    }
}
