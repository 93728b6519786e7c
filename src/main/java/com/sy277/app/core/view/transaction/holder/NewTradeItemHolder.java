/*
 * Shows one trade listing in a list row: getLayoutResId supplies the row layout, createViewHolder
 * caches its child views, and onBindViewHolder fills them for each item. Binding formats the show
 * time with a label chosen by the sold state, loads the picture, and sets the text fields. It also
 * builds a recharge summary in which the day count and the amount are recolored by fixed character
 * offsets.
 */
package com.sy277.app.core.view.transaction.holder;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.lingyuan.sy.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.transaction.TradeGoodInfoVo;
import com.sy277.app.core.util.ScreenUtils;
import com.sy277.app.glide.ImageLoader;
import com.sy277.app.utils.NumberFormatUtil;
import com.sy277.app.widget.imageview.ClipRoundImageView;

public class NewTradeItemHolder extends AbsItemHolder<TradeGoodInfoVo, NewTradeItemHolder.ViewHolder> {
    protected float density;

    public NewTradeItemHolder(Context context) {
        super(context);
        this.density = ScreenUtils.getDensity(mContext);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.sy_list_item_view_trade;
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(@NonNull NewTradeItemHolder.ViewHolder holder, @NonNull TradeGoodInfoVo data) {
        holder.mTvTransactionTime.setTextColor(ContextCompat.getColor(mContext, R.color.sy_666666));
        // The label is wrapped in single quotes so the date pattern prints it as literal text. Any
        // quote inside it is doubled, which the pattern reads as one literal quote.
        String time = "'" + getS(R.string.listvalue_time).replace("'", "''") + "': MM-dd HH:mm:ss";
        // A sold state of 2 swaps in the buy-time label, and this pattern uses a full-width colon.
        if (data.getIsSelled() == 2) {
            //已被购买
            time = "'" + getS(R.string.listvalue_buytime).replace("'", "''") + "'：MM-dd HH:mm:ss";
        }
        // show_time is in seconds; multiplying by 1000L gives a long millisecond value, so
        // 1,700,000,000 becomes 1,700,000,000,000.
        holder.mTvTransactionTime.setText(NumberFormatUtil.formatTime(data.getShow_time() * 1000L, time));
        ImageLoader.loadImage(mContext, data.getGoods_pic(), holder.mIvTransactionImage, R.mipmap.ic_placeholder);
        holder.mTvTransactionTitle.setText(data.getGoods_title());
        holder.mTvTransactionGameName.setText(data.getGamename());
        holder.mTvTransactionPrice.setText(data.getGoods_price());

        String month = NumberFormatUtil.formatAmount(data.getXh_pay_total());
        // The span offsets below depend on this order: prefix, day count, middle text, formatted
        // amount, suffix.
        String str = getS(R.string.listvalue_zxgm) + data.getCdays() + getS(R.string.listvalue_tfcz) + month + getS(R.string.listvalue_ljxh);

        SpannableStringBuilder Builder1 = new SpannableStringBuilder(str);

        //天数从第6个字符开始
        int index1 = 6;

        // getCdays must be non-null here. With cdays 30 the length is 2, so the first span covers
        // offsets 6 to 8, which matches the count only while the prefix string is six characters
        // long.
        int index1i = data.getCdays().toString().length();
        int index1iEnd = index1 + index1i;

        //金额位于末尾字符之前
        int index2 = str.length() - month.length() - 1;
        int index2End = str.length() - 1;
        //ForegroundColorSpan 为字体颜色
        Builder1.setSpan(new ForegroundColorSpan(mContext.getResources().
                getColor(R.color.sy_cccccc_999999)), index1, index1iEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        Builder1.setSpan(new ForegroundColorSpan(mContext.getResources().
                getColor(R.color.sy_cccccc_999999)), index2, index2End, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        holder.mTvTransactionXhRecharge.setText(Builder1);
    }

    public class ViewHolder extends AbsHolder {
        private TextView mTvTransactionTime;
        private ClipRoundImageView mIvTransactionImage;
        private TextView mTvTransactionTitle;
        private TextView mTvTransactionGameName;
        private TextView mTvTransactionPrice;
        private TextView mTvTransactionXhRecharge;

        /**
         * Each child view is looked up once when the row is created, so binding only sets values.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            mTvTransactionTime = (TextView) findViewById(R.id.tv_transaction_time);
            mIvTransactionImage = (ClipRoundImageView) findViewById(R.id.iv_transaction_image);
            mTvTransactionTitle = (TextView) findViewById(R.id.tv_transaction_title);
            mTvTransactionGameName = (TextView) findViewById(R.id.tv_transaction_game_name);
            mTvTransactionPrice = (TextView) findViewById(R.id.tv_transaction_price);
            mTvTransactionXhRecharge = (TextView) findViewById(R.id.tv_transaction_xh_recharge);

        }
    }
}
