/*
 * Binds VIP membership entries of the points mall into a two-column grid cell. createViewHolder
 * wraps each inflated item view in Holder, which binds the view once. onBindViewHolder then sizes
 * the image area from the screen width and fills the title, price and picture from the VipInfoVo.
 */
package com.sy277.app1.core.holder.integral;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.lingyuan.sy.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.community.integral.IntegralMallListVo;
import com.sy277.app.core.util.ScreenUtils;
import com.sy277.app.databinding.IntegralMallVipBinding;
import com.sy277.app.glide.ImageLoader;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class IntegralMallVipItemHolder extends AbsItemHolder<IntegralMallListVo.VipInfoVo, IntegralMallVipItemHolder.Holder> {

    /**
     * Column count, fixed at 2 by the constructor and used to split the screen width between
     * cells.
     */
    private final int spanCount;

    /**
     * 积分商城
     */
    public IntegralMallVipItemHolder(@Nullable final Context context) {
        super(context);
        this.spanCount = 2;
    }

    public final int getSpanCount() {
        return spanCount;
    }

    @NotNull
    @Override
    public Holder createViewHolder(@NotNull final View view) {
        return new IntegralMallVipItemHolder.Holder(view);
    }

    @Override
    protected void onBindViewHolder(@NotNull final Holder holder,
                                    @NotNull final IntegralMallListVo.VipInfoVo item) {
        IntegralMallVipBinding bd = holder.getBd();

        // The image height equals the cell width minus the root's horizontal padding, giving a
        // roughly square picture. For example, a screen width of 1080 gives 540, and padding of
        // 24+24 leaves a height of 492. Integer division drops any odd pixel.
        int w_p = ScreenUtils.getWidth(mContext) / spanCount;
        int p = bd.llRootview.getPaddingLeft() + bd.llRootview.getPaddingRight();
        int h_p = w_p - p;
        LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, h_p);
        bd.flContainerImage.setLayoutParams(layoutParam);
        // Cells are recycled, so the coupon views are cleared and both coupon frames are hidden on
        // every bind, leaving only the goods image shown.
        bd.flCouponCommon.removeAllViews();
        //使用图片
        bd.ivGoodImage.setVisibility(View.VISIBLE);
        bd.flCouponCommon.setVisibility(View.GONE);
        bd.flCouponTargetGame.setVisibility(View.GONE);

        String title = item.getDays() + getS(R.string.sy_audit_mine_vip);
        bd.tvGoodTitle.setText(title);
        bd.tvGoodIntegral.setText(item.getIntegral() + getS(R.string.sy_integral));
        ImageLoader.loadImage(mContext, item.getGoods_pic(), bd.ivGoodImage, R.mipmap.img_integral_vip_placeholder);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.integral_mall_vip;
    }

    public static final class Holder extends AbsHolder {
        @NotNull
        private final IntegralMallVipBinding bd;

        public Holder(@NotNull final View v) {
            super(v);
            final IntegralMallVipBinding bind = IntegralMallVipBinding.bind(v);
            this.bd = bind;
        }

        @NotNull
        public final IntegralMallVipBinding getBd() {
            return this.bd;
        }
    }
}
