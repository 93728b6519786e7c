/*
 * Binds a recommendation card that shows only one rounded picture, with the wide placeholder shown
 * while it loads. createViewHolder binds the layout from getLayoutResId once, and onBindViewHolder
 * loads the item's picture into it.
 */
package com.sy277.app1.core.view.main.holder;

import android.content.Context;
import android.view.View;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.BaseItemHolder;
import com.sy277.app.databinding.RecommendItemTtBinding;
import com.sy277.app.glide.ImageLoader;
import com.sy277.app1.model.main.recommend.CP;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RecommendTTHolder extends BaseItemHolder<CP, RecommendTTHolder.VHolder> {
    public RecommendTTHolder(@Nullable Context context) {
        super(context);
    }

    @NotNull
    @Override
    public VHolder createViewHolder(@Nullable View view) {
        return new VHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NotNull VHolder holder, @NotNull CP item) {
        RecommendItemTtBinding bd= holder.getBd();
        // A holder made from a null view has no binding, so nothing is loaded.
        if(bd != null){
            ImageLoader.loadRoundImage(mContext, item.getData().getPic(), bd.iv, R.mipmap.img_placeholder_wide, 10);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.recommend_item_tt;
    }


    public final static class VHolder extends AbsHolder {
        @Nullable
        private final RecommendItemTtBinding bd;

        public VHolder(@Nullable View view) {
            super(view);
            // A null view leaves bd null, which onBindViewHolder checks before use.
            bd = view != null ? RecommendItemTtBinding.bind(view) : null;
         }

        @Nullable
        public final RecommendItemTtBinding getBd() {
            return bd;
        }
    }
}
