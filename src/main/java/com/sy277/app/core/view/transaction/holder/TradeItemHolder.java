/*
 * Fills one row of a trade list from a TradeGoodInfoVo. The time label depends on whether the
 * listing is sold, the picture loads with a placeholder, and the title, game and price are set as
 * text. The recharge line is built from string resources around cdays and the formatted
 * xh_pay_total. The main trade list and its recommended strip both bind listings with this holder.
 */
package com.sy277.app.core.view.transaction.holder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.transaction.TradeGoodInfoVo;
import com.sy277.app.databinding.ItemTransactionListBinding;
import com.sy277.app.glide.ImageLoader;
import com.sy277.app.utils.NumberFormatUtil;

/**
 * Row of a trade list: when the listing went up (or, for a sold one, when it was bought), its
 * picture, title, game and price, and how long and how much the sub-account has recharged.
 */
public class TradeItemHolder extends AbsItemHolder<TradeGoodInfoVo, TradeItemHolder.ViewHolder> {

    public TradeItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_transaction_list;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull TradeGoodInfoVo item) {
        ItemTransactionListBinding bd = holder.bd;
        // isSelled 2: the listing is sold, so its time is the time it was bought.
        String label = getS(item.getIsSelled() == 2 ? R.string.listvalue_buytime : R.string.listvalue_time);
        // The time color is set on every bind, so a reused row always shows the same color.
        bd.tvTransactionTime.setTextColor(ContextCompat.getColor(mContext, R.color.sy_666666));
        // show_time is in seconds.
        bd.tvTransactionTime.setText(label + ": " + NumberFormatUtil.formatTime(item.getShow_time() * 1000L, "MM-dd HH:mm"));
        ImageLoader.loadImage(mContext, item.getGoods_pic(), bd.ivTransactionImage, R.mipmap.ic_placeholder);
        bd.tvTransactionTitle.setText(item.getGoods_title());
        bd.tvTransactionGameName.setText(item.getGamename());
        // The price string is shown as the listing gives it, with no formatting.
        bd.tvTransactionPrice.setText(item.getGoods_price());
        // The line is the three string resources in order, with cdays after the first and the
        // formatted recharge total after the second.
        bd.tvTransactionXhRecharge.setText(getS(R.string.listvalue_zxgm) + item.getCdays() + getS(R.string.listvalue_tfcz)
                + NumberFormatUtil.formatAmount(item.getXh_pay_total()) + getS(R.string.listvalue_ljxh));
    }

    public class ViewHolder extends AbsHolder {
        /**
         * Binding of the row layout, made once per view and used on every bind.
         */
        private final ItemTransactionListBinding bd;

        public ViewHolder(View itemView) {
            super(itemView);
            bd = ItemTransactionListBinding.bind(itemView);
        }
    }
}
