/*
 * Binds a trade good row in a listing: cover image, title, game name, price and a status line. The
 * status line shows the good's show time as a date in grey, or, when isSelled is 2, the sold text
 * in blue.
 */
package com.sy277.app.appstore.audit.view.transaction.holder;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lingyuan.sy.R;
import com.sy277.app.appstore.audit.data.model.transaction.AuditTradeGoodInfoVo;
import com.sy277.app.appstore.audit.view.game.AuditGameBaseItemHolder;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.glide.ImageLoader;
import com.sy277.app.utils.NumberFormatUtil;
import com.sy277.app.widget.imageview.ClipRoundImageView;

public class AuditTradeItemHolder extends AuditGameBaseItemHolder<AuditTradeGoodInfoVo, AuditTradeItemHolder.ViewHolder> {
    public AuditTradeItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.sy_item_trade_list2;
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull AuditTradeGoodInfoVo data) {
        // The grey color is set first on every bind, so a recycled row that last showed a sold
        // item does not stay blue.
        holder.statusView.setTextColor(Color.parseColor("#cccccc"));
        String dataStr = "yyyy-MM-dd HH:mm";
        // For sold items the sold text replaces the date pattern passed to formatDate below.
        if (data.getIsSelled() == 2) {
            dataStr = this.getS(R.string.tv_trade_sold);
            holder.statusView.setTextColor(Color.parseColor("#007aff"));
        }

        // show_time is in seconds and is turned into milliseconds, e.g. 1,600,000,000 becomes
        // 1,600,000,000,000; the 1000L literal makes the product a long.
        holder.statusView.setText(NumberFormatUtil.formatDate(data.getShow_time() * 1000L, dataStr));
        // The placeholder fills the cover until the goods picture loads.
        ImageLoader.loadImage(mContext, data.getGoods_pic(), holder.coverView, R.mipmap.ic_placeholder);
        holder.titleView.setText(data.getGoods_title());
        holder.gameNameView.setText(data.getGamename());
        holder.priceView.setText(data.getGoods_price());
    }

    public class ViewHolder extends AbsHolder {
        private TextView statusView;
        private ClipRoundImageView coverView;
        private TextView titleView;
        private TextView gameNameView;
        private TextView priceView;

        public ViewHolder(View itemView) {
            super(itemView);
            LinearLayout containerView = findViewById(R.id.rootView);
            statusView = findViewById(R.id.tv_time);
            coverView = findViewById(R.id.im_good_pic);
            titleView = findViewById(R.id.tv_good_title);
            gameNameView = findViewById(R.id.texture_tag);
            priceView = findViewById(R.id.tv_price);
        }
    }
}
