/*
 * Lists the coupons of one game, all in a single request, and lets the user claim them.
 * CouponHolder draws each coupon and picks the button from its status. Its click calls back into
 * the hosting fragment. From there, getCoupon asks the coupon view model to exchange the coupon. A
 * successful claim reloads the whole list, so the row's new status comes from the server.
 */
package com.sy277.app.core.view.game;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.sy277.app.R;
import com.sy277.app.base.BasePageListFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.callback.BaseRequestCallback;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.coupon.CouponListVo;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.core.view.user.welfare.MyCouponsListFragment;
import com.sy277.app.core.vm.coupon.CouponViewModel;
import com.sy277.app.databinding.ItemGameCouponBinding;

import java.util.List;

/**
 * 游戏代金券 (from the game detail, logged in): the coupons of one game, each with its amount,
 * name and condition; an open coupon (status 1) is claimed here, a claimed one (10) leads to my
 * coupons, a sold-out one (-1) does nothing. The list reloads after a claim.
 */
public class GameCouponListFragment extends BasePageListFragment<CouponViewModel, CouponListVo> {

    /**
     * Game id taken from the arguments. It stays 0 without them.
     */
    private int gameid;

    public static GameCouponListFragment newInstance(int gameid) {
        GameCouponListFragment fragment = new GameCouponListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("gameid", gameid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        return rowAdapter(CouponListVo.DataBean.class, new CouponHolder(_mActivity));
    }

    @Override
    protected boolean isAddStatusBarLayout() {
        return true;
    }

    @Override
    public Object getStateEventKey() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            gameid = getArguments().getInt("gameid");
        }
        super.initView(savedInstanceState);
        initActionBackBarAndTitle(getS(R.string.coupons));
        // Paging is switched off because getPage fetches every coupon of the game in one call.
        setLoadingMoreEnabled(false);
        setRefresh();
    }

    @Override
    protected void getPage() {
        // The page number and page size are not sent, only the game id.
        mViewModel.getGameCouponList(gameid, pageCallback());
    }

    @Override
    protected List<?> getRows(CouponListVo vo) {
        // A reply without data yields null rows rather than throwing.
        return vo.getData() == null ? null : vo.getData().getCoupon_list();
    }

    /**
     * Claims a coupon (called by the row).
     */
    public void getCoupon(String couponId) {
        // Nothing is sent for an empty coupon id, a missing view model, or a failed checkLogin.
        if (TextUtils.isEmpty(couponId) || mViewModel == null || !checkLogin()) return;
        mViewModel.exchangeCoupon(couponId, new BaseRequestCallback<BaseVo>() {
            @Override
            public void onSuccess(BaseVo vo) {
                if (vo != null && vo.isStateOK()) {
                    ToastUtils.showSuccess(_mActivity, getS(R.string.txt_value_coupon_success));
                    // The list reloads, so the claimed coupon comes back with its new status from
                    // the server.
                    setRefresh();
                } else {
                    // A fallback text is shown when there is no reply or the reply has no message.
                    ToastUtils.showError(_mActivity, vo == null || vo.getMsg() == null ? getS(R.string.txt_value_coupon_no_null) : vo.getMsg());
                }
            }
        });
    }

    /**
     * A coupon row.
     */
    static class CouponHolder extends AbsItemHolder<CouponListVo.DataBean, CouponHolder.ViewHolder> {

        CouponHolder(Context context) {
            super(context);
        }

        @Override
        public int getLayoutResId() {
            return R.layout.item_game_coupon;
        }

        @Override
        public ViewHolder createViewHolder(View view) {
            return new ViewHolder(view);
        }

        @Override
        protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull CouponListVo.DataBean item) {
            ItemGameCouponBinding bd = holder.bd;
            bd.tvAmount.setText(item.getAmount());
            bd.tvText1.setText(item.getCoupon_name());
            // A missing range or use condition is shown as empty text rather than null.
            bd.tvText2.setText(item.getRange() == null ? "" : item.getRange());
            bd.sbTxt1.setText(item.getUse_cdt() == null ? "" : item.getUse_cdt());
            // Status 1 shows the claim button, and 10 shows the claimed text; both stay enabled.
            // Any other value, such as -1, shows sold out and disables the button.
            switch (item.getStatus()) {
                case 1:
                    bd.btnAction.setText(getS(R.string.coupon_to_get));
                    bd.btnAction.setEnabled(true);
                    break;
                case 10:
                    bd.btnAction.setText(getS(R.string.yilingqu));
                    bd.btnAction.setEnabled(true);
                    break;
                default:
                    bd.btnAction.setText(getS(R.string.text_coupon_sold_out));
                    bd.btnAction.setEnabled(false);
                    break;
            }
            bd.btnAction.setOnClickListener(v -> {
                if (_mFragment == null) return;
                // The status is checked again on click. Only this fragment type has getCoupon,
                // hence the instanceof check. Status 10 opens my coupons instead.
                if (item.getStatus() == 1 && _mFragment instanceof GameCouponListFragment) {
                    ((GameCouponListFragment) _mFragment).getCoupon(item.getCoupon_id());
                } else if (item.getStatus() == 10) {
                    _mFragment.startFragment(new MyCouponsListFragment());
                }
            });
        }

        static class ViewHolder extends AbsHolder {
            final ItemGameCouponBinding bd;

            ViewHolder(View itemView) {
                super(itemView);
                bd = ItemGameCouponBinding.bind(itemView);
            }
        }
    }
}
