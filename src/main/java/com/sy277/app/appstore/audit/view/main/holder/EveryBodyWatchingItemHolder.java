/*
 * Builds the row of games recently played by everyone. Each bind empties the container and adds
 * one card per entry, built by buildItemView. A card shows a picture, the game name and a row of
 * genre tags drawn in code. Tapping anywhere on the card calls appJump from the base holder with
 * the entry's page type and parameter, so the target comes from the data rather than being fixed
 * to a game page.
 */
package com.sy277.app.appstore.audit.view.main.holder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.lingyuan.sy.R;
import com.sy277.app.appstore.audit.data.model.recommended.EveryBodyWatchingVo;
import com.sy277.app.appstore.audit.view.game.AuditGameBaseItemHolder;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.core.util.ScreenUtils;
import com.sy277.app.glide.ImageLoader;

/**
 * 近期大家在玩
 */
public class EveryBodyWatchingItemHolder extends AuditGameBaseItemHolder<EveryBodyWatchingVo, EveryBodyWatchingItemHolder.ViewHolder> {
    public EveryBodyWatchingItemHolder(Context context) {
        super(context);
    }

    private View buildItemView(final EveryBodyWatchingVo.DataBean dataBean) {
        float dp = ScreenUtils.getDensity(mContext);
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_main_recommends_every_body_watching_item_item, null);
        ImageView imgIcon = itemView.findViewById(R.id.iv_game_image);
        LinearLayout llTag = itemView.findViewById(R.id.ll_tag);
        TextView tvStarNum = itemView.findViewById(R.id.tv_star_num);
        TextView tvGameName = itemView.findViewById(R.id.tv_title);

        // Same width rule as the review wall but half as tall: on a 1080 px screen the card is 575
        // x 287 px.
        int width = (int) (ScreenUtils.getScreenWidth(mContext) * 0.5333);
        int height = (int) (width * 0.5);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
        params.rightMargin = (int) (10 * dp);
        itemView.setLayoutParams(params);

        ImageLoader.loadImage(mContext, dataBean.getPic(), imgIcon);
        tvGameName.setText(dataBean.getGamename());

        // The tag row is emptied before filling; a null genre list leaves it empty and skips the
        // loop.
        llTag.removeAllViews();
        if (dataBean.getGenre_list() != null) {
            for (int i = 0; i < dataBean.getGenre_list().size(); i++) {
                String str = dataBean.getGenre_list().get(i);
                // One pill-shaped TextView per genre string, with white 11 sp text and font
                // padding turned off, 6 dp horizontal and 2 dp vertical padding, and a 24 dp
                // corner radius, which is large enough that the ends of a short label come out
                // round.
                TextView textView = new TextView(mContext);
                textView.setText(str);
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                textView.setTextSize(11.0f);
                textView.setIncludeFontPadding(false);

                int padding_h = (int) (6 * dp);
                int padding_v = (int) (2 * dp);
                textView.setPadding(padding_h, padding_v, padding_h, padding_v);
                GradientDrawable gd = new GradientDrawable();
                gd.setColor(Color.parseColor("#FF5B02"));
                gd.setCornerRadius(24 * dp);

                textView.setBackground(gd);
                // -2 is WRAP_CONTENT for both sides; the right margin reuses the horizontal
                // padding value, so neighbouring tags sit 6 dp apart, for example 18 px at density
                // 3.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
                layoutParams.setMargins(0, 0, padding_h, 0);
                llTag.addView(textView, layoutParams);
            }
        }

        itemView.setOnClickListener(v -> {
            onItemClick(dataBean, v);
        });
        return itemView;
    }

    private void onItemClick(EveryBodyWatchingVo.DataBean data, View v) {
        appJump(data.getPage_type(), data.getParam());
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull EveryBodyWatchingVo data) {
        // Rebuilds the whole row on every bind so a reused holder never keeps cards from earlier
        // data.
        holder.container.removeAllViews();
        for (int i = 0; i < data.getData().size(); i++) {
            View itemView = buildItemView(data.getData().get(i));
            holder.container.addView(itemView);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_every_body_watching;
    }

    public class ViewHolder extends AbsHolder {
        private LinearLayout container;

        public ViewHolder(View itemView) {
            super(itemView);
            container = findViewById(R.id.ll_container);
        }
    }
}
