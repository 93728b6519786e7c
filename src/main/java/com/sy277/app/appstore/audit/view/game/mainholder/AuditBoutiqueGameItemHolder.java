/*
 * Binds one boutique section of the audit home page. The section's game_type picks the title
 * string, and its game list becomes a row of cards inside a horizontal scroll view.
 * onBindViewHolder clears the row, sizes it, and asks createItemView for one card per game.
 * createItemView styles each card by the section type, so each of types 1 to 4 gets its own label
 * and discount layout. Tapping a card passes the game's id and type to goGameDetail from the base
 * holder.
 */
package com.sy277.app.appstore.audit.view.game.mainholder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.lingyuan.sy.R;
import com.sy277.app.appstore.audit.data.model.mainpage.boutique.AuditBoutiqueGameListVo;
import com.sy277.app.appstore.audit.data.model.mainpage.boutique.AuditBoutiqueGameVo;
import com.sy277.app.appstore.audit.view.game.AuditGameBaseItemHolder;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.core.util.ScreenUtils;
import com.sy277.app.core.util.display.ScreenUtils2;
import com.sy277.app.glide.ImageLoader;

import java.util.Collections;
import java.util.List;

public class AuditBoutiqueGameItemHolder extends AuditGameBaseItemHolder<AuditBoutiqueGameListVo, AuditBoutiqueGameItemHolder.ViewHolder> {

    public AuditBoutiqueGameItemHolder(Context context) {
        super(context);
    }

    /**
     * Field initializers run after super(context) returns, so mContext must already be set when
     * the density is read here. The density turns every dp size in this class into pixels; for
     * example, a density of 3 makes 78 dp into 234 px.
     */
    private float density = ScreenUtils.getDensity(mContext);

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_audit_album_boutique;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull AuditBoutiqueGameListVo data) {
        // Types 1 to 4 map to the four section titles; any other value leaves the title empty.
        int type = data.getGame_type();
        String titleText = "";
        if (type == 1) {
            titleText = getS(R.string.audit_boutique_boutiquegame);
        } else if (type == 2) {
            titleText = getS(R.string.audit_boutique_siliu);
        } else if (type == 3) {
            titleText = getS(R.string.audit_boutique_subao);
        } else if (type == 4) {
            titleText = getS(R.string.audit_boutique_miniapp);
        }

        holder.moreText.setVisibility(View.GONE);
        holder.titleText.setText(titleText);

        List<AuditBoutiqueGameVo> games = data.getData();
        if (games != null) {
            // Collections.shuffle reorders the list in place, so every bind except for type 2
            // shows the games in a new order, and the data object keeps that order.
            if (type != 2) Collections.shuffle(games);

            holder.scrollView.setVisibility(View.VISIBLE);
            // The same holder can be bound again, so the row is cleared first; otherwise cards
            // from the earlier bind would stay.
            holder.contentLayout.removeAllViews();

            int screenWidth = ScreenUtils2.getWidth(mContext);
            FrameLayout.LayoutParams fLayoutParams = new FrameLayout.LayoutParams(screenWidth, FrameLayout.LayoutParams.MATCH_PARENT);
            holder.contentLayout.setLayoutParams(fLayoutParams);
            for (AuditBoutiqueGameVo _data : games) {
                // Each card is the screen width divided by 3.75, so about three and three quarter
                // cards fit on screen. For example, a 1080 px screen gives (int) 288.0 = 288 px
                // per card.
                int w = (int) (screenWidth / 3.75f);
                LinearLayout.LayoutParams itemLayoutParams = new LinearLayout.LayoutParams(w, LinearLayout.LayoutParams.MATCH_PARENT);
                itemLayoutParams.gravity = Gravity.CENTER;
                holder.contentLayout.addView(createItemView(type, _data), itemLayoutParams);
            }
        }
    }

    private View createItemView(int type, AuditBoutiqueGameVo vo) {
        // Inflating with a null parent drops the layout root's own layout params; the caller
        // supplies LinearLayout params when it adds the view.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_audit_album_boutique_simultaneous, null);
        LinearLayout container1 = view.findViewById(R.id.siliu_ll);
        ImageView image1 = view.findViewById(R.id.img1);
        TextView gameName1 = view.findViewById(R.id.gameName1);
        TextView label1 = view.findViewById(R.id.label_name1);
        TextView genreStr1 = view.findViewById(R.id.genreStr1);

        TextView tvGameDiscount1 = view.findViewById(R.id.tvGameDiscount1);
        LinearLayout llDiscount1 = view.findViewById(R.id.llDiscount1);
        FrameLayout game_label_layout1 = view.findViewById(R.id.game_label_layout1);
        TextView tv_game_label1 = view.findViewById(R.id.tv_game_label1);

        // A null entry still yields an inflated but unfilled card with no click listener.
        if (vo != null) {
            ImageLoader.load(mContext, vo.getGameicon(), image1);
            gameName1.setText(vo.getGamename());
            genreStr1.setText(vo.getGenre_str());
            gameName1.setMaxWidth((int) (78 * density));

            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setCornerRadius(36 * density);
            // The label pill has 36 dp corners and uses the reserve color for type 3 and the red
            // color for the others.
            gradientDrawable.setColor(ContextCompat.getColor(mContext, type == 3 ? R.color.game_reserve_bg : R.color.audit_red));
            label1.setBackground(gradientDrawable);
            label1.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            label1.setText(vo.getLabel_name());
            // Type 1 shows a small 10 sp label, 68 dp wide, plus the game_label badge only when
            // that text is non-empty.
            if (type == 1) {
                label1.setTextColor(Color.parseColor("#FFFFFF"));
                label1.setPadding((int) (4 * density), (int) (3 * density), (int) (4 * density), (int) (3 * density));
                label1.setTextSize(10f);
                LinearLayout.LayoutParams labelLayoutParams = new LinearLayout.LayoutParams((int) (68 * density), ViewGroup.LayoutParams.WRAP_CONTENT);
                labelLayoutParams.gravity = Gravity.CENTER;
                labelLayoutParams.setMargins(0, (int) (6 * density), 0, 0);
                label1.setLayoutParams(labelLayoutParams);

                tv_game_label1.setText(vo.getGame_label());
                game_label_layout1.setVisibility(TextUtils.isEmpty(vo.getGame_label()) ? View.GONE : View.VISIBLE);
            } else if (type == 2 || type == 3 || type == 4) {
                if (vo.showDiscount() == 0) {
                    llDiscount1.setVisibility(View.GONE);
                } else {
                    llDiscount1.setVisibility(View.VISIBLE);

                    if (vo.showDiscount() == 1) {//常规折扣
                        tvGameDiscount1.setText(String.valueOf(vo.getDiscount()));
                        llDiscount1.setBackgroundResource(R.mipmap.ic_genre_discount_0);
                    } else if (vo.showDiscount() == 2) {//闪充折扣
                        tvGameDiscount1.setText(String.valueOf(vo.getFlash_discount()));
                        llDiscount1.setBackgroundResource(R.mipmap.ic_genre_discount_1);
                    } else {
                        llDiscount1.setVisibility(View.GONE);
                    }
                }

                label1.setTextSize(13f);
                LinearLayout.LayoutParams labelLayoutParams = new LinearLayout.LayoutParams((int) (58 * density), (int) (24 * density));
                labelLayoutParams.gravity = Gravity.CENTER;
                labelLayoutParams.setMargins(0, (int) (6 * density), 0, 0);
                label1.setLayoutParams(labelLayoutParams);
            }


            // The listener sits on siliu_ll, so taps on parts of the card outside that container
            // are not handled here.
            container1.setOnClickListener(v -> onItemClick(vo, v));
        }

        return view;
    }

    private void onItemClick(AuditBoutiqueGameVo vo, View v) {
        // Opens the detail page with the game's own game_type, not the section's type.
        goGameDetail(vo.getGameid(), vo.getGame_type());
    }

    public class ViewHolder extends AbsHolder {
        private TextView titleText;
        private TextView moreText;
        private LinearLayout contentLayout;
        private HorizontalScrollView scrollView;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tvBoutiqueTitle);
            FrameLayout moreBtn = itemView.findViewById(R.id.btnMore);
            moreText = itemView.findViewById(R.id.moreTV);
            scrollView = itemView.findViewById(R.id.hScrollView);
            contentLayout = itemView.findViewById(R.id.contentLL);
        }
    }
}
