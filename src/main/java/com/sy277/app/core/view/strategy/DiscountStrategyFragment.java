/*
 * Static menu screen with four entries. Each entry opens a different feature fragment through
 * FragmentHolderActivity.startFragmentInActivity. There is no request and no state, so showSuccess
 * is called at once. The only condition is the login check before the rebate entry. A new target
 * fragment is created on every tap.
 */
package com.sy277.app.core.view.strategy;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.sy277.app.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.community.integral.CommunityIntegralMallFragment;
import com.sy277.app1.core.view.game.LimitDiscountFragment;
import com.sy277.app1.core.view.plus.PlusFragment;
import com.sy277.app1.core.view.rebate.AutoRebateFragment;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * 省钱攻略 (second tab of the coupon centre): the ways to pay less, each opening its screen —
 * PLUS membership, the points mall (coupons for points), rebates (login needed) and the
 * limited-time discounts.
 */
public class DiscountStrategyFragment extends BaseFragment {

    public static DiscountStrategyFragment newInstance() {
        return new DiscountStrategyFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_discount_strategy;
    }

    @Override
    public Object getStateEventKey() {
        return null;
    }

    @Override
    protected boolean isHiddenStatusBar() {
        return true;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        showSuccess();
        findViewById(R.id.ll_strategy_plus).setOnClickListener(v -> open(new PlusFragment()));
        findViewById(R.id.ll_strategy_integral).setOnClickListener(v -> open(new CommunityIntegralMallFragment()));
        findViewById(R.id.ll_strategy_rebate).setOnClickListener(v -> {
            // When checkLogin returns false, the rebate screen is not opened.
            if (checkLogin()) open(new AutoRebateFragment());
        });
        findViewById(R.id.ll_strategy_discount).setOnClickListener(v -> open(new LimitDiscountFragment()));
    }

    private void open(SupportFragment fragment) {
        FragmentHolderActivity.startFragmentInActivity(_mActivity, fragment);
    }
}
