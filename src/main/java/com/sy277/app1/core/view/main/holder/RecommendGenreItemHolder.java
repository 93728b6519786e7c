/*
 * Binds one genre entry as a text label on a rounded rectangle with 6 dp corners. The rectangle is
 * coloured from the item's bg_color or, when that is missing, from a fixed eight-colour palette
 * chosen by list position.
 */
package com.sy277.app1.core.view.main.holder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.util.ScreenUtils2.DensityUtils;
import com.sy277.app.databinding.RecommendItemGenreItemBinding;
import com.sy277.app1.model.main.recommend.RecommendGenreVo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * description：游戏类型item
 */
public final class RecommendGenreItemHolder extends AbsItemHolder<RecommendGenreVo, RecommendGenreItemHolder.VHolder> {

    @Override
    public int getLayoutResId() {
        return R.layout.recommend_item_genre_item;
    }

    /**
     * Fallback palette; position wraps around it, so position 10 uses index 10 % 8 = 2.
     */
    @NotNull
    private final String[] colors = new String[]{"#8D75FF", "#FF894A", "#60A3FF", "#FF607C", "#22CB86", "#C24DFF", "#FF6054", "#FFB637"};

    public RecommendGenreItemHolder(@Nullable Context context) {
        super(context);
    }

    @NotNull
    public final String[] getColors() {
        return colors;
    }

    @Override
    @NotNull
    public VHolder createViewHolder(@Nullable View itemView) {
        return new VHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(@NotNull VHolder holder, @NotNull RecommendGenreVo item) {
        final RecommendItemGenreItemBinding bd = holder.getBd();
        if (bd != null) {
            final TextView tv = bd.tv;
            tv.setText(item.getGenre_name());
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            gradientDrawable.setCornerRadius(DensityUtils.dpToPx(mContext, 6f));

            String bg_color = item.getBg_color();
            // Null and empty bg_color both take the palette colour. A non-empty value goes
            // straight to Color.parseColor, which throws on a malformed string because there is no
            // fallback here.
            if (bg_color == null || bg_color.length() == 0) {
                gradientDrawable.setColor(Color.parseColor(colors[position % colors.length]));
            } else {
                gradientDrawable.setColor(Color.parseColor(item.getBg_color()));
            }
            final TextView tv2 = bd.tv;
            tv2.setBackground(gradientDrawable);
        }
    }

    public static final class VHolder extends AbsHolder {
        @Nullable
        private final RecommendItemGenreItemBinding bd;

        public VHolder(@Nullable View itemView) {
            super(itemView);
            // With no item view the binding stays null, and onBindViewHolder then skips the whole
            // bind.
            bd = itemView != null ? RecommendItemGenreItemBinding.bind(itemView) : null;
        }

        @Nullable
        public final RecommendItemGenreItemBinding getBd() {
            return bd;
        }
    }
}
