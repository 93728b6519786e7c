/*
 * Binds a section-header row in a coupon list: the title item's type picks the header text and
 * whether a right-hand action link is shown. Types 2 and 3 attach a click listener that reads the
 * shared UserInfoModel login state when tapped, then opens either a target page or the login page
 * inside FragmentHolderActivity. Each view holder creates its view binding once and reuses it on
 * every bind.
 */
package com.sy277.app.core.view.coupon.holder;

import android.content.Context;
import android.view.View;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.coupon.CouponTitleVo;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.community.integral.CommunityIntegralMallFragment;
import com.sy277.app.core.view.login.LoginFragment;
import com.sy277.app.databinding.ItemCouponTitleBinding;
import com.sy277.app.model.UserInfoModel;
import com.sy277.app1.core.view.plus.PlusFragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Item holder for CouponTitleVo rows; the adapter calls createViewHolder with the inflated
 * item_coupon_title layout and then onBindViewHolder for each title item.
 */
public final class CouponTitleHolder extends AbsItemHolder<CouponTitleVo,CouponTitleHolder.VHolder> {
    public CouponTitleHolder(@Nullable Context context) {
        super(context);
    }

    @Override
    @NotNull
    public VHolder createViewHolder(@Nullable View rootView) {
        return new VHolder(rootView);
    }

    @Override
    protected void onBindViewHolder(@NotNull VHolder holder, @NotNull CouponTitleVo item) {
        ItemCouponTitleBinding vb = holder.getVb();
        // A holder built from a null root view has no binding, so binding it does nothing.
        if (vb == null) return;
        int titleType = item.getType();
        // A type other than 1, 2 or 3 changes nothing, so a recycled row keeps the text,
        // visibility and click listener left by the item it last showed.
        switch (titleType) {
            case 1:
                vb.tvTitle.setText(getS(R.string.couponType10));//设置标题
                //隐藏右边操作按钮
                vb.tvAction.setVisibility(View.GONE);
                break;
            case 2:
                vb.tvTitle.setText(getS(R.string.plat_coin_zfb));
                // Visibility is set back to VISIBLE because a recycled row may have been hidden by
                // a type 1 item.
                vb.tvAction.setVisibility(View.VISIBLE);
                vb.tvAction.setText(getS(R.string.plat_coin_get));
                vb.tvAction.setOnClickListener(v -> {
                    // Login is checked at tap time, not at bind time, so logging in after the row
                    // was bound still opens the target page.
                    UserInfoModel userInfo = UserInfoModel.getInstance();
                    if (userInfo.isLogin()) {//已登录
                        FragmentHolderActivity.startFragmentInActivity((Context) mContext, new PlusFragment());
                    } else {//未登录
                        FragmentHolderActivity.startFragmentInActivity((Context) mContext, new LoginFragment());
                    }
                });
                break;
            case 3://积分兑换
                vb.tvTitle.setText(getS(R.string.integral_zone));
                vb.tvAction.setVisibility(View.VISIBLE);
                vb.tvAction.setText(getS(R.string.integral_get));
                vb.tvAction.setOnClickListener(v -> {
                    UserInfoModel userInfo = UserInfoModel.getInstance();
                    if (userInfo.isLogin()) {//已登录
                        // The target differs from type 2 only in the page opened; a logged-out tap
                        // goes to the login page in both cases.
                        FragmentHolderActivity.startFragmentInActivity((Context) mContext, new CommunityIntegralMallFragment());
                    } else {//未登录
                        FragmentHolderActivity.startFragmentInActivity((Context) mContext, new LoginFragment());
                    }

                });
                break;
        }
    }


    @Override
    public int getLayoutResId() {
        return R.layout.item_coupon_title;
    }

    public static final class VHolder extends AbsHolder {
        @Nullable
        private ItemCouponTitleBinding vb;

        public VHolder(@Nullable View itemView) {
            super(itemView);
            // The binding is made once here; a null itemView leaves vb null, which
            // onBindViewHolder treats as nothing to bind.
            vb = itemView != null ? ItemCouponTitleBinding.bind(itemView) : null;
        }

        @Nullable
        public ItemCouponTitleBinding getVb() {
            return vb;
        }

        public void setVb(@Nullable ItemCouponTitleBinding vb) {
            this.vb = vb;
        }
    }
}
