/*
 * Binds a game list row: icon, name, genre text and intro, with the tag view hidden for every
 * item. The ViewHolder constructor builds the rounded badge and tag backgrounds once per created
 * row view, using the outer holder's density, so binding only sets data. The class extends
 * AuditGameBaseItemHolder rather than the AbsItemHolder base used by the other row holders here.
 */
package com.sy277.app.appstore.audit.view.game.holder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.lingyuan.sy.R;
import com.sy277.app.appstore.audit.data.model.game.AuditGameItemListVo;
import com.sy277.app.appstore.audit.view.game.AuditGameBaseItemHolder;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.core.util.ScreenUtils;
import com.sy277.app.glide.ImageLoader;

public class GameItemHolder extends AuditGameBaseItemHolder<AuditGameItemListVo.DataBean, GameItemHolder.ViewHolder> {
    /**
     * Display density, read by the inner ViewHolder constructor to size corners, stroke and
     * padding.
     */
    private float scale = ScreenUtils.getDensity(mContext);

    public class ViewHolder extends AbsHolder {
        private ImageView icon;
        private TextView name;
        private TextView genre;
        private TextView intro;
        private TextView tag;
        private TextView badge;

        /**
         * Styling is done here rather than in onBindViewHolder, so it runs once per row view
         * instead of once per item shown.
         */
        public ViewHolder(View parentView) {
            super(parentView);

            LinearLayout continer = findViewById(R.id.continer);
            icon = itemView.findViewById(R.id.icon);
            name = itemView.findViewById(R.id.name);
            genre = itemView.findViewById(R.id.genre);
            tag = itemView.findViewById(R.id.tag);
            badge = itemView.findViewById(R.id.badge);
            intro = itemView.findViewById(R.id.intro);

            // Badge background: solid orange fill with a 16 dp corner radius, e.g. 32 px at
            // density 2.0.
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(Color.parseColor("#FF5B02"));
            gradientDrawable.setCornerRadius(16 * scale);
            badge.setBackground(gradientDrawable);

            // Tag background: white fill with an orange outline, paired with orange text and 8 dp
            // by 3 dp padding to form a pill.
            GradientDrawable gradientDrawable_tag = new GradientDrawable();
            gradientDrawable_tag.setCornerRadius(16 * scale);
            gradientDrawable_tag.setColor(ContextCompat.getColor(mContext, R.color.white));
            // The stroke width is 0.5 dp truncated to whole pixels; e.g. density 3.0 gives 1.5,
            // which is cut to 1 px.
            gradientDrawable_tag.setStroke((int) (0.5f * scale), Color.parseColor("#FF5B02"));
            tag.setBackground(gradientDrawable_tag);
            tag.setTextColor(Color.parseColor("#FF5B02"));
            tag.setPadding((int) (8 * scale), (int) (3 * scale), (int) (8 * scale), (int) (3 * scale));
        }
    }

    public GameItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_audit_game;
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull AuditGameItemListVo.DataBean data) {
        ImageLoader.loadGameIcon(mContext, data.getGameicon(), holder.icon);
        holder.name.setText(data.getGamename());
        holder.genre.setText(data.getGenre_name_str());
        // The tag is set to GONE for every item, so the styling built in the constructor is not
        // visible after a bind.
        holder.tag.setVisibility(View.GONE);
        holder.intro.setText(data.getGame_intro());
    }
}
