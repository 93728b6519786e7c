/*
 * Binds each server-opening row to the audit game-item layout. It fills the game and server fields
 * and hides the parts that only a plain game row uses. The inherited setText and goGameDetail
 * helpers set the genre text and open the detail page with the game id and type.
 */
package com.sy277.app.appstore.audit.view.server.holder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.sy277.app.R;
import com.sy277.app.appstore.audit.data.model.game.AuditServerListVo;
import com.sy277.app.appstore.audit.view.game.AuditGameBaseItemHolder;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.databinding.ItemAuditGameinfoServerBinding;
import com.sy277.app.glide.ImageLoader;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One server opening of the audit server list: the game's icon, name and genre, the server name
 * and its start time. A tap opens the game's detail. Only H5 games (game_type 3) carry the H5 tag.
 */
public class AuditServerListHolder extends AuditGameBaseItemHolder<AuditServerListVo.DataBean, AuditServerListHolder.ViewHolder> {

    public AuditServerListHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_audit_gameinfo_server;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull AuditServerListVo.DataBean item) {
        ItemAuditGameinfoServerBinding bd = holder.bd;
        // ic_placeholder is passed as the fallback picture for the icon.
        ImageLoader.loadImage(mContext, item.getGameicon(), bd.gameIconIV, R.mipmap.ic_placeholder);
        bd.tvGameName.setText(item.getGamename());
        setText(bd.tvGameType, item.getGenre_str());
        bd.tvServer.setText(item.getServername());
        // begintime is in seconds.
        bd.tvTime.setText(new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(item.getBegintime() * 1000L)));
        // Every other game_type, including 0 when unset, hides the tag, so a recycled row never
        // keeps a stale tag.
        bd.tvH5GameTag.setVisibility(item.getGame_type() == 3 ? View.VISIBLE : View.GONE);
        // The row shows no size, rate, tag or download button for a server opening.
        bd.tvGameSize.setVisibility(View.GONE);
        bd.tvRate.setVisibility(View.GONE);
        bd.tvTag.setVisibility(View.GONE);
        bd.tvDownload.setVisibility(View.GONE);
        // The listener captures this bind's item and rebinding replaces it, so a tap always opens
        // the game the row now shows.
        holder.itemView.setOnClickListener(v -> goGameDetail(item.getGameid(), item.getGame_type()));
    }

    public class ViewHolder extends AbsHolder {
        /**
         * The binding is made once per view holder, so the views are looked up once instead of on
         * every bind.
         */
        private final ItemAuditGameinfoServerBinding bd;

        public ViewHolder(View itemView) {
            super(itemView);
            bd = ItemAuditGameinfoServerBinding.bind(itemView);
        }
    }
}
