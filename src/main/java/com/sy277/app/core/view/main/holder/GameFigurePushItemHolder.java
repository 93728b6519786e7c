/*
 * Binds a GameFigurePushVo to a card: it loads the entry's picture, fills a tag label and a title,
 * and outlines and tints the tag in the colour the data names. Tapping the card's outer layout
 * passes the entry's page type and parameter to appJump from the base holder. Screen density is
 * read once in the constructor and scales the tag's corner radius and stroke width.
 */
package com.sy277.app.core.view.main.holder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.BaseItemHolder;
import com.sy277.app.core.data.model.mainpage.figurepush.GameFigurePushVo;
import com.sy277.app.core.util.ScreenUtils;
import com.sy277.app.glide.ImageLoader;

public class GameFigurePushItemHolder extends BaseItemHolder<GameFigurePushVo, GameFigurePushItemHolder.ViewHolder> {

    /**
     * Pixels per density-independent pixel, shared by every bind of this holder.
     */
    private float density;

    public GameFigurePushItemHolder(Context context) {
        super(context);
        density = ScreenUtils.getDensity(mContext);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GameFigurePushVo data) {
        ImageLoader.loadImage(mContext, data.getPic(), holder.mIvFigurePush, R.mipmap.app_default_icon);
        holder.mTvIdTag.setText(data.getTitle2());
        holder.mTvGameTitle.setText(data.getTitle());
        // If Color.parseColor rejects the colour string, the catch skips the tint and outline, and
        // the tag keeps the text set above with its layout styling.
        try {
            int color = Color.parseColor(data.getTitle2_color());
            GradientDrawable gd = new GradientDrawable();
            // Corners are 4 dp, so a density of 2.0 gives an 8 px radius.
            float roundCorner = 4f * density;
            gd.setCornerRadius(roundCorner);
            double lineDensity = density;
            // The stroke is 0.8 dp cut to whole pixels: density 3.0 gives 2.4, cast to 2, while
            // density 1.0 gives 0.8, cast to 0.
            lineDensity = lineDensity * 0.8;
            gd.setStroke((int) lineDensity, color);
            holder.mTvIdTag.setTextColor(color);
            holder.mTvIdTag.setBackground(gd);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The listener is set again on each bind, so a recycled card opens the entry it now shows.
        holder.mLlGameFigurePush.setOnClickListener(v -> jumpToPage(data, v));
    }

    private void jumpToPage(GameFigurePushVo data, View v) {
        appJump(data.getPage_type(), data.getParam());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.sy_main_holder_game_figure_push_layout;
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    public class ViewHolder extends AbsHolder {
        private LinearLayout mLlGameFigurePush;
        private AppCompatImageView mIvFigurePush;
        private TextView mTvIdTag;
        private TextView mTvGameTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            mLlGameFigurePush = findViewById(R.id.mLlGameFigurePush);
            mIvFigurePush = findViewById(R.id.mIvFigurePush);
            mTvIdTag = findViewById(R.id.mTvIdTag);
            mTvGameTitle = findViewById(R.id.mTvGameTitle);
        }
    }
}
