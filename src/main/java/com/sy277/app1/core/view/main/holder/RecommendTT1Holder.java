/*
 * Binds one recommendation card with a rounded picture, a description line taken from the data's
 * title, and a title2 badge whose text color and outline come from one color string. The list
 * framework calls createViewHolder with the layout from getLayoutResId and then calls
 * onBindViewHolder for each item. The view holder binds the layout once, so every later bind
 * reuses the same view references.
 */
package com.sy277.app1.core.view.main.holder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.BaseItemHolder;
import com.sy277.app.core.util.ScreenUtils2.DensityUtils;
import com.sy277.app.databinding.RecommendItemTt1Binding;
import com.sy277.app.glide.ImageLoader;
import com.sy277.app1.model.main.recommend.CP1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RecommendTT1Holder extends BaseItemHolder<CP1, RecommendTT1Holder.VHolder> {
    public RecommendTT1Holder(@Nullable Context context) {
        super(context);
    }

    @NotNull
    @Override
    public VHolder createViewHolder(@Nullable View view) {
        return new VHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NotNull VHolder holder, @NotNull CP1 item) {
        RecommendItemTt1Binding bd= holder.getBd();
        // bd is null only when the holder was built from a null view, and then this bind does
        // nothing.
        if(bd != null){
            // 10 is the corner radius argument.
            ImageLoader.loadRoundImage(mContext, item.getData().getPic(), bd.iv, R.mipmap.img_placeholder_round, 10);
            TextView tvDes=bd.tvDes;
            tvDes.setText(item.getData().getTitle());
            TextView tvTitle=bd.tvTitle;
            String title2 = item.getData().getTitle2();
            // A null title2 clears the badge text, so a recycled row does not keep the previous
            // item's text.
            tvTitle.setText(title2 != null?title2:"");
            // A new drawable is built on each bind, so no two rows share one background object.
            GradientDrawable drawable = new GradientDrawable();
            String title2_color;
            CharSequence title2_color1 = item.getData().getTitle2_color();
            // fall back to the default orange when no color is given
            if (title2_color1 == null || title2_color1.length() == 0)
            {
                title2_color = "#ffa200";
            } else {
                title2_color = item.getData().getTitle2_color();
            }
            drawable.setShape(GradientDrawable.RECTANGLE);
            drawable.setColor(Color.WHITE);
            drawable.setCornerRadius(DensityUtils.dp2px(mContext,2.0F));
            // The stroke width of 2 is in raw pixels, while the corner radius is 2dp passed
            // through DensityUtils.dp2px.
            drawable.setStroke(2, Color.parseColor(title2_color));
            // tvTitle2 is the same view as tvTitle, so the outline and the text color both land on
            // the title2 badge.
            TextView tvTitle2=bd.tvTitle;
            tvTitle2.setBackground(drawable);
            bd.tvTitle.setTextColor(Color.parseColor(title2_color));
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.recommend_item_tt1;
    }


    public final static class VHolder extends AbsHolder {
        @Nullable
        private final RecommendItemTt1Binding bd;

        public VHolder(@Nullable View view) {
            super(view);
             bd = view != null ? RecommendItemTt1Binding.bind(view) : null;
        }

        @Nullable
        public final RecommendItemTt1Binding getBd() {
            return bd;
        }
    }
}
