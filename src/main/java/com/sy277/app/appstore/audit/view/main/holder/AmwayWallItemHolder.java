/*
 * Builds the horizontal game-review wall on the recommendations page. Each bind clears the
 * holder's container and inflates one card per entry of the bound list through buildItemView.
 * Every card shows the game icon, name, genre text and review content on a rounded background. A
 * tap on that background goes to the game detail page through goGameDetail from the base holder,
 * using the entry's game id and game type.
 */
package com.sy277.app.appstore.audit.view.main.holder;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.lingyuan.sy.R;
import com.sy277.app.appstore.audit.data.model.recommended.AmwayWallVo;
import com.sy277.app.appstore.audit.view.game.AuditGameBaseItemHolder;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.core.util.ScreenUtils;
import com.sy277.app.glide.ImageLoader;

/**
 * 游戏测评墙
 */
public class AmwayWallItemHolder extends AuditGameBaseItemHolder<AmwayWallVo, AmwayWallItemHolder.ViewHolder> {
    public AmwayWallItemHolder(Context context) {
        super(context);
    }

    /**
     * Inflates one card and sizes it from the screen width rather than from the layout: width is
     * 0.5333 of the screen and height is 0.74 of that width, so a 1080 px screen gives 575 x 425
     * px, and a 10 dp right margin makes the gap between cards.
     */
    private View buildItemView(final AmwayWallVo.DataBean dataBean) {
        float dp = ScreenUtils.getDensity(mContext);
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_main_recommends_amway_wall_item_item, null);
        LinearLayout llBg = itemView.findViewById(R.id.ll_bg);
        ImageView imgIcon = itemView.findViewById(R.id.xUiImageView);
        TextView tvName = itemView.findViewById(R.id.tv_title);
        TextView tvGenre = itemView.findViewById(R.id.tv_genre_name);
        TextView tvContent = itemView.findViewById(R.id.tv_content);

        int width = (int) (ScreenUtils.getScreenWidth(mContext) * 0.5333);
        int height = (int) (width * 0.74);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
        params.rightMargin = (int) (10 * dp);
        itemView.setLayoutParams(params);

        ImageLoader.loadImage(mContext, dataBean.getGameicon(), imgIcon);
        tvName.setText(dataBean.getGamename());
        tvGenre.setText(dataBean.getGenre_name_str());
        tvContent.setText(dataBean.getContent());

        // The background is built in code to give it a 4 dp corner radius; the click listener goes
        // on this inner ll_bg, not on the whole inflated card.
        GradientDrawable gd = new GradientDrawable();
        gd.setCornerRadius(4 * dp);
        gd.setColor(ContextCompat.getColor(mContext, R.color.color_f7f8fa));
        llBg.setBackground(gd);

        llBg.setOnClickListener(v -> {
            onItemClick(dataBean, v);
        });
        return itemView;
    }

    private void onItemClick(AmwayWallVo.DataBean data, View v) {
        goGameDetail(data.getGameid(), data.getGame_type());
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull AmwayWallVo data) {
        // Clearing first matters because holders are reused; without it, cards from the previous
        // data would stay in front of the new ones.
        holder.container.removeAllViews();
        for (int i = 0; i < data.getData().size(); i++) {
            View itemView = buildItemView(data.getData().get(i));
            holder.container.addView(itemView);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_main_main_recommends_item;
    }

    public class ViewHolder extends AbsHolder {
        private LinearLayout container;

        public ViewHolder(View itemView) {
            super(itemView);
            container = findViewById(R.id.ll_container);
        }
    }
}
