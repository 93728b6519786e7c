/*
 * Binds one game-album banner made of three parts. The first is a full-width background picture at
 * a fixed aspect ratio. The second is a title in a color sent with the data, and the third is a
 * horizontal row of game cards built by createGameView. Each card shows the game's icon, name,
 * genre and a claim button, plus either its game_label badge for type 1 or its discount badge for
 * other types. Tapping a card passes the game's id and type to goGameDetail from the base holder.
 */
package com.sy277.app.appstore.audit.view.game.mainholder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lingyuan.sy.R;
import com.sy277.app.appstore.audit.data.model.mainpage.gamealbum.AuditGameAlbumListVo;
import com.sy277.app.appstore.audit.view.game.AuditGameBaseItemHolder;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.core.util.ScreenUtils;
import com.sy277.app.core.util.display.ScreenUtils2;
import com.sy277.app.glide.ImageLoader;

public class AuditGameAlbumListItemHolder extends AuditGameBaseItemHolder<AuditGameAlbumListVo, AuditGameAlbumListItemHolder.ViewHolder> {
    public AuditGameAlbumListItemHolder(Context context) {
        super(context);
    }

    private float density = ScreenUtils.getDensity(mContext);

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_audit_album_list;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull AuditGameAlbumListVo data) {
        int screenWidth = ScreenUtils2.getWidth(mContext);
        // The height is the screen width divided by 1.78, roughly 16:9; for example, a 1080 px
        // wide screen gives (int) 606.7 = 606 px.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(screenWidth, (int) (screenWidth / 1.78f));
        holder.container.setLayoutParams(layoutParams);

        // With an empty background URL no load starts, and the view keeps whatever it showed
        // before.
        if (!TextUtils.isEmpty(data.getBackground())) {
            // Loads the image as a Bitmap straight into the view, so a pending load is replaced
            // when the holder is reused.
            Glide.with(mContext).applyDefaultRequestOptions(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).asBitmap().load(data.getBackground()).placeholder(R.mipmap.ic_audit_home_placeholder).into(holder.backgroundImage);
        }

        holder.titleText.setText(data.getTitle());

        try {
            // Color.parseColor throws for a null or malformed value, and the catch then leaves the
            // title in its current color.
            int titleColor = Color.parseColor(data.getTitle_color());
            holder.titleText.setTextColor(titleColor);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The row is rebuilt on every bind so that a reused holder shows only this album's games.
        holder.gameList.removeAllViews();
        for (int i = 0; i < data.getGame_items().size(); i++) {
            AuditGameAlbumListVo.GameItem item = data.getGame_items().get(i);
            LinearLayout.LayoutParams gameParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // The margins give 14 dp at both ends of the row and 8 dp between cards. With three
            // games, the first gets 14 dp left and 8 right, the middle 0 and 8, and the last 0 and
            // 14. A single game gets 14 on both sides.
            int leftMargin = i == 0 ? (int) (14 * density) : 0;
            int rightMargin = i == data.getGame_items().size() - 1 ? (int) (14 * density) : (int) (8 * density);

            gameParams.setMargins(leftMargin, (int) (3 * density), rightMargin, (int) (3 * density));
            holder.gameList.addView(createGameView(item), gameParams);
        }
    }

    private View createGameView(AuditGameAlbumListVo.GameItem item) {
        int type = item.getGame_type();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_audit_album_list_simultaneous, null);
        ImageView ivIcon1 = view.findViewById(R.id.iv_1);
        FrameLayout fLabel1 = view.findViewById(R.id.game_label_layout1);
        TextView tvLabel1 = view.findViewById(R.id.tv_game_label1);
        TextView tvName1 = view.findViewById(R.id.gameName1);
        TextView tvDesc1 = view.findViewById(R.id.genreStr1);
        LinearLayout tvDiscount1 = view.findViewById(R.id.llDiscount1);
        TextView textDiscount1 = view.findViewById(R.id.tvGameDiscount1);
        TextView tvBtn1 = view.findViewById(R.id.tvBtn_1);

        // The claim button background is a red pill with 20 dp corners.
        GradientDrawable btnDrawable1 = new GradientDrawable();
        btnDrawable1.setCornerRadius(20 * density);
        btnDrawable1.setColor(ContextCompat.getColor(mContext, R.color.audit_red));
        tvBtn1.setBackground(btnDrawable1);

        if (item != null) {
            ImageLoader.load(mContext, item.getGameicon(), ivIcon1);
            tvName1.setText(item.getGamename());
            tvDesc1.setText(item.getGenre_str());
            tvLabel1.setText(item.getGame_label());

            fLabel1.setVisibility(TextUtils.isEmpty(item.getGame_label()) ? View.GONE : View.VISIBLE);
            tvDiscount1.setVisibility(View.VISIBLE);

            // showDiscount picks the badge: 0 hides it, 1 shows the regular discount and 2 the
            // flash discount. Any other value leaves it visible, as set just above.
            if (item.showDiscount() == 0) {
                tvDiscount1.setVisibility(View.GONE);
            } else if (item.showDiscount() == 1) {//常规折扣
                textDiscount1.setText(String.valueOf(item.getDiscount()));
                tvDiscount1.setBackgroundResource(R.mipmap.ic_genre_discount_0);
            } else if (item.showDiscount() == 2) {//闪充折扣
                textDiscount1.setText(String.valueOf(item.getFlash_discount()));
                tvDiscount1.setBackgroundResource(R.mipmap.ic_genre_discount_1);
            } else {
                tvDiscount1.setVisibility(View.VISIBLE);
            }

            // This type check runs last and overrides the steps above. Type 1 never shows a
            // discount badge and every other type never shows the label badge, so a card shows at
            // most one of the two.
            if (type == 1) {
                tvDiscount1.setVisibility(View.GONE);
            } else {
                fLabel1.setVisibility(View.GONE);
            }

            tvBtn1.setText(getS(R.string.audit_search_game_lingqu));

            // The whole inflated card takes clicks.
            view.setOnClickListener(v -> onGameClick(item, v));
        }

        return view;
    }

    private void onGameClick(AuditGameAlbumListVo.GameItem item, View v) {
        goGameDetail(item.getGameid(), item.getGame_type());
    }

    public class ViewHolder extends AbsHolder {
        private FrameLayout container = itemView.findViewById(R.id.click_area);
        private ImageView backgroundImage = itemView.findViewById(R.id.iv_background);
        private TextView titleText = itemView.findViewById(R.id.tvAlbumTitle);
        private LinearLayout gameList;

        public ViewHolder(View view) {
            super(view);
            HorizontalScrollView scrollView = itemView.findViewById(R.id.hScrollView);
            gameList = itemView.findViewById(R.id.contentLL);
        }
    }
}
