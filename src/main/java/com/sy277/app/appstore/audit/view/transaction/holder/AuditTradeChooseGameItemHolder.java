/*
 * Binds a row in a game-choosing list. Each ViewHolder finds its icon and name views once, and
 * each bind loads the game icon through ImageLoader and sets the game name from AuditGameInfoVo.
 */
package com.sy277.app.appstore.audit.view.transaction.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lingyuan.sy.R;
import com.sy277.app.appstore.audit.data.model.mainpage.AuditGameInfoVo;
import com.sy277.app.appstore.audit.view.game.AuditGameBaseItemHolder;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.glide.ImageLoader;

public class AuditTradeChooseGameItemHolder extends AuditGameBaseItemHolder<AuditGameInfoVo, AuditTradeChooseGameItemHolder.ViewHolder> {
    public AuditTradeChooseGameItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.sy_item_game_choose_list;
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull AuditGameInfoVo data) {
        // mContext comes from the base holder set up in the constructor; the placeholder image
        // fills the icon view until the image from getGameicon is loaded.
        ImageLoader.loadImage(mContext, data.getGameicon(), holder.iconView, R.mipmap.ic_placeholder);
        holder.nameView.setText(data.getGamename());
    }

    public class ViewHolder extends AbsHolder {
        private ImageView iconView;
        private TextView nameView;

        public ViewHolder(View itemView) {
            super(itemView);

            // Both views are found once per holder, so binds only set content and never search the
            // layout again.
            iconView = findViewById(R.id.iv_gameicon);
            nameView = findViewById(R.id.tv_gamename);
        }
    }
}
