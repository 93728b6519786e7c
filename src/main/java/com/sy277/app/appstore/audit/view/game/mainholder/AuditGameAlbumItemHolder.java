/*
 * Binds one game-album card: it loads the album picture, title and description and shows up to
 * three comma-separated labels on a light rounded background. It then chooses between an image
 * button and a text button based on a global style setting. Tapping the card hands the album's
 * page type and parameter to appJump from the base holder.
 */
package com.sy277.app.appstore.audit.view.game.mainholder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lingyuan.sy.R;
import com.sy277.app.appstore.audit.data.model.mainpage.gamealbum.AuditGameAlbumVo;
import com.sy277.app.appstore.audit.view.game.AuditGameBaseItemHolder;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.core.data.model.splash.AppStyleConfigs;
import com.sy277.app.core.util.ScreenUtils;
import com.sy277.app.glide.ImageLoader;

public class AuditGameAlbumItemHolder extends AuditGameBaseItemHolder<AuditGameAlbumVo, AuditGameAlbumItemHolder.ViewHolder> {
    public AuditGameAlbumItemHolder(Context context) {
        super(context);
    }

    /**
     * Read after super(context) returns; it converts the 2 dp label corner radius to pixels, so
     * for example 2 * 2.75 = 5.5 px.
     */
    private float density = ScreenUtils.getDensity(mContext);

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_audit_album;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull AuditGameAlbumVo data) {
        // The listener captures this bind's data, so a reused holder jumps for the album it was
        // bound to last.
        holder.clickArea.setOnClickListener(v -> onAlbumClick(data, v));

        ImageLoader.load(mContext, data.getPic(), holder.picView);
        holder.titleView.setText(data.getTitle());
        holder.descView.setText(data.getDescription());

        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.parseColor("#FFF4E8"));
        drawable.setCornerRadius(2 * density);
        holder.labelView1.setBackground(drawable);
        holder.labelView2.setBackground(drawable);
        holder.labelView3.setBackground(drawable);

        try {
            // The -1 limit keeps trailing empty pieces: "A,B," gives three entries and shows an
            // empty third label, while "" gives one empty entry. A null labels value throws inside
            // the try and leaves the label views as they were.
            String[] labels = data.getLabels().split(",", -1);
            // Each label view is shown only when the split produced that many entries; entries
            // beyond the third are ignored.
            if (labels.length >= 1) {
                holder.labelView1.setVisibility(View.VISIBLE);
                holder.labelView1.setText(labels[0]);
            } else {
                holder.labelView1.setVisibility(View.GONE);
            }

            if (labels.length >= 2) {
                holder.labelView2.setVisibility(View.VISIBLE);
                holder.labelView2.setText(labels[1]);
            } else {
                holder.labelView2.setVisibility(View.GONE);
            }

            if (labels.length >= 3) {
                holder.labelView3.setVisibility(View.VISIBLE);
                holder.labelView3.setText(labels[2]);
            } else {
                holder.labelView3.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // When the style config supplies a button image URL, that image replaces the text button
        // and shows a placeholder until it loads; otherwise the text button is shown.
        if (!TextUtils.isEmpty(AppStyleConfigs.BUTTON_GAME_LIST_URL)) {
            holder.textButton.setVisibility(View.GONE);
            holder.imageButton.setVisibility(View.VISIBLE);
            ImageLoader.loadWithPlaceholder(mContext, AppStyleConfigs.BUTTON_GAME_LIST_URL, holder.imageButton, R.mipmap.ic_placeholder);
        } else {
            holder.textButton.setVisibility(View.VISIBLE);
            holder.imageButton.setVisibility(View.GONE);
        }
    }

    private void onAlbumClick(AuditGameAlbumVo data, View v) {
        appJump(data.getPage_type(), data.getParam());
    }

    public class ViewHolder extends AbsHolder {
        /**
         * These initializers run after super(view) returns, so they rely on itemView being set by
         * then.
         */
        private LinearLayout clickArea = itemView.findViewById(R.id.click_area);
        private ImageView picView = itemView.findViewById(R.id.img1);
        private TextView titleView = itemView.findViewById(R.id.gameName1);
        private TextView labelView1;
        private TextView labelView2;
        private TextView labelView3;
        private TextView descView;
        private TextView textButton;
        private ImageView imageButton;

        public ViewHolder(View view) {
            super(view);
            LinearLayout labelLayout = itemView.findViewById(R.id.labels_ll);
            labelView1 = itemView.findViewById(R.id.label1);
            labelView2 = itemView.findViewById(R.id.label2);
            labelView3 = itemView.findViewById(R.id.label3);
            descView = itemView.findViewById(R.id.descView);
            FrameLayout buttonLayout = itemView.findViewById(R.id.game_btn_layout);
            textButton = itemView.findViewById(R.id.tvGameBtn);
            imageButton = itemView.findViewById(R.id.ivGameBtn);
        }
    }
}
