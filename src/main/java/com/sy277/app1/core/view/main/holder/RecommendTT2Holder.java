/*
 * Binds a recommendation card with a rounded banner picture, the data's title and its labels
 * string. createViewHolder binds the layout from getLayoutResId once, and onBindViewHolder fills
 * it for each item.
 */
package com.sy277.app1.core.view.main.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.BaseItemHolder;
import com.sy277.app.databinding.RecommendItemTt2Binding;
import com.sy277.app.glide.ImageLoader;
import com.sy277.app1.model.main.recommend.CP2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RecommendTT2Holder extends BaseItemHolder<CP2, RecommendTT2Holder.VHolder> {
    public RecommendTT2Holder(@Nullable Context context) {
        super(context);
    }

    @NotNull
    @Override
    public VHolder createViewHolder(@Nullable View view) {
        return new VHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NotNull VHolder holder, @NotNull CP2 item) {
        RecommendItemTt2Binding bd= holder.getBd();
        // This is skipped when the holder got a null view, because no binding exists then.
        if(bd != null){
            ImageLoader.loadRoundImage(mContext, item.getData().getPic(), bd.iv, R.mipmap.img_placeholder_banner, 10);
            TextView tvTitle2=bd.tvTitle;
            String title = item.getData().getTitle();
            // A null title or null labels becomes an empty string, so recycled rows do not show
            // the previous item's text.
            tvTitle2.setText(title != null?title:"");
            TextView tvName2=bd.tvName;
            String labels = item.getData().getLabels();
            tvName2.setText(labels != null?labels:"");
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.recommend_item_tt2;
    }


    public final static class VHolder extends AbsHolder {
        @Nullable
        private final RecommendItemTt2Binding bd;

        public VHolder(@Nullable View view) {
            super(view);
            // Binding once here lets every later bind reuse the views it found.
            bd = view != null ? RecommendItemTt2Binding.bind(view) : null;
        }

        @Nullable
        public final RecommendItemTt2Binding getBd() {
            return bd;
        }
    }
}
