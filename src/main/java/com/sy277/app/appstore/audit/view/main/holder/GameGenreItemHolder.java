/*
 * Binds a single genre cell by loading the genre icon from its URL into the image view and setting
 * the genre name as the title. The ViewHolder looks up its views once in its constructor, and each
 * bind only overwrites their content. No click handling is set here.
 */
package com.sy277.app.appstore.audit.view.main.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lingyuan.sy.R;
import com.sy277.app.appstore.audit.data.model.recommended.ReGameCircleVo;
import com.sy277.app.appstore.audit.view.game.AuditGameBaseItemHolder;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.glide.ImageLoader;

public class GameGenreItemHolder extends AuditGameBaseItemHolder<ReGameCircleVo.GenreDataBean, GameGenreItemHolder.ViewHolder> {
    public GameGenreItemHolder(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ReGameCircleVo.GenreDataBean data) {
        // Both views are written on every bind, so a reused holder shows only the current genre.
        ImageLoader.loadImage(mContext, data.getIcon(), holder.icon);
        holder.name.setText(data.getGenre_name());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_audit_game_game_genre_item;
    }

    public class ViewHolder extends AbsHolder {
        private ImageView icon;
        private TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            LinearLayout container = findViewById(R.id.rootView);
            icon = findViewById(R.id.xUiImageView);
            name = findViewById(R.id.tv_title);
        }
    }
}
