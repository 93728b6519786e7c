/*
 * Binds one goods card in the two-column points mall through view binding. Every bind sizes the
 * media area from the screen width. It then shows either a coupon ticket, inflated fresh for
 * coupon goods, or the goods picture, then sets the name and the points price. Click handling is
 * left to the list.
 */
package com.sy277.app.core.view.community.integral.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.community.integral.IntegralMallListVo;
import com.sy277.app.core.util.ScreenUtils;
import com.sy277.app.databinding.IntegralMallVipBinding;
import com.sy277.app.databinding.LayoutCommonCouponBinding;
import com.sy277.app.glide.ImageLoader;

/**
 * 积分商城-商品卡: one exchangeable goods in the two-column points mall. Coupons (goods type 1 and
 * 2) show the coupon ticket with its condition; other goods (3, 4) show their picture. Below come
 * the name and the points price; the list's item click opens the exchange dialog.
 */
public class IntegralMallItemHolder extends AbsItemHolder<IntegralMallListVo.CouponInfoVo, IntegralMallItemHolder.ViewHolder> {

    /**
     * Number of columns the card width is computed for. It must match the grid that hosts these
     * cards.
     */
    private static final int SPAN_COUNT = 2;

    public IntegralMallItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.integral_mall_vip;
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull IntegralMallListVo.CouponInfoVo item) {
        IntegralMallVipBinding bd = holder.bd;
        // The media height is half the screen width minus the root's left and right padding. On a
        // 1080-pixel screen with 12-pixel padding on each side this gives 540 - 24 = 516.
        int width = ScreenUtils.getWidth(mContext) / SPAN_COUNT;
        int height = width - bd.llRootview.getPaddingLeft() - bd.llRootview.getPaddingRight();
        bd.flContainerImage.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
        // The ticket is inflated into this frame on every bind, so old content is cleared first.
        // This leaves only one ticket in the frame.
        bd.flCouponCommon.removeAllViews();
        bd.flCouponTargetGame.setVisibility(View.GONE);
        // Goods types 1 and 2 show a ticket with the use condition; any other type shows the
        // picture.
        if (item.getGoods_type() == 1 || item.getGoods_type() == 2) {
            bd.ivGoodImage.setVisibility(View.GONE);
            bd.flCouponCommon.setVisibility(View.VISIBLE);
            // The third argument, true, attaches the ticket to flCouponCommon at once, so no
            // addView is needed.
            LayoutCommonCouponBinding coupon = LayoutCommonCouponBinding.inflate(LayoutInflater.from(mContext), bd.flCouponCommon, true);
            coupon.tvCouponTxt1.setText(item.getUse_cdt());
            coupon.btnCoupon1.setVisibility(View.GONE);
        } else {
            bd.flCouponCommon.setVisibility(View.GONE);
            bd.ivGoodImage.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(mContext, item.getGoods_pic(), bd.ivGoodImage, R.mipmap.ic_placeholder);
        }
        bd.tvGoodTitle.setText(item.getCoupon_name());
        // The price is the integral value followed by the localised points unit.
        bd.tvGoodIntegral.setText(item.getIntegral() + getS(R.string.sy_integral));
    }

    public class ViewHolder extends AbsHolder {
        private final IntegralMallVipBinding bd;

        public ViewHolder(View itemView) {
            super(itemView);
            bd = IntegralMallVipBinding.bind(itemView);
        }
    }
}
