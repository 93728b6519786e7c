/*
 * Shows the user's coupons as a paged list under a header of filter tabs and a redeem-code box.
 * Each checked tab sets the status string sent with every request and calls the base refresh.
 * Refresh and state events reset the page to 1, and load-more advances it. The request callback
 * uses the current page to choose between replacing and appending items, and gives each item a
 * status number that matches the current filter. A redeem code is sent only after the
 * phone-binding check passes.
 */
package com.sy277.app.core.view.user.welfare;

import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.base.BaseListFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.callback.BaseRequestCallback;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.nodata.EmptyDataVo;
import com.sy277.app.core.data.model.welfare.MyCouponsListVo;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.core.view.user.welfare.holder.CouponsItemHolder;
import com.sy277.app.core.view.user.welfare.holder.EmptyItemHolder;
import com.sy277.app.core.vm.user.welfare.MyCouponsListViewModel;
import com.sy277.app.config.StateEventKeys;

import java.util.ArrayList;
import java.util.List;

public class MyCouponsListFragment extends BaseListFragment<MyCouponsListViewModel> {
    /**
     * Set when the header is built; read when the redeem button is clicked and cleared after a
     * successful redemption.
     */
    AppCompatEditText mEtExchange;
    /**
     * One-based page number, shared with the request callback, which uses it to decide between
     * replacing and appending items.
     */
    private int page = 1;
    /**
     * Filter string sent with each list request; the success callback also reads it to give each
     * item its status number.
     */
    private String couponListType = "unused";

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        // The adapter is tagged with the enclosing fragment when this one is nested, otherwise
        // with this fragment itself.
        BaseFragment fragment = getParentFragment() == null ? this : (BaseFragment) getParentFragment();
        // EmptyDataVo rows draw the empty placeholder and DataBean rows draw coupons.
        return new BaseRecyclerAdapter.Builder<>()
                .bind(EmptyDataVo.class, new EmptyItemHolder(_mActivity))
                .bind(MyCouponsListVo.DataBean.class, new CouponsItemHolder(_mActivity))
                .build()
                .setTag(R.id.tag_fragment, fragment);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(_mActivity);
    }

    @Override
    public Object getStateEventKey() {
        return StateEventKeys.COUPON_LIST_REFRESH;
    }//优惠券列表刷新

    @Override
    public void initView(Bundle state) {
        super.initView(state);
        initActionBackBarAndTitle(getS(R.string.coupons));
        View header = createCouponHeaderView();
        // Adding the header to the recycler view makes the tabs scroll with the list.
        mRecyclerView.addHeaderView(header);

        //设置允许加载更多
        setLoadingMoreEnabled(true);
        //设置允许下拉刷新
        setPullRefreshEnabled(true);

        mLlRootview.setBackgroundColor(ContextCompat.getColor(_mActivity, R.color.window_background_color));
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        getNetWorkData();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // The page is advanced before the request and rolled back if it fails, so a failed
        // load-more asks for that page again on the next attempt.
        page++;
        getNetWorkData();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Going back to the first page re-enables load-more and clears the no-more flag, undoing
        // what an empty later page set.
        page = 1;
        setLoadingMoreEnabled(true);
        setListNoMore(false);
        getNetWorkData();
    }

    @Override
    protected void onStateRefresh() {
        super.onStateRefresh();
        // Same reset as a pull-to-refresh, triggered by the coupon-list refresh state event.
        page = 1;
        setLoadingMoreEnabled(true);
        setListNoMore(false);
        getNetWorkData();
    }

    /**
     * 创建优惠券列表顶部栏
     *
     * @return View
     */
    private View createCouponHeaderView() {
        View header = LayoutInflater.from(_mActivity).inflate(R.layout.my_coupons_list_header_layout, null);
        RadioGroup mRgTop = header.findViewById(R.id.rg_top);
        LinearLayout mLlExchange = header.findViewById(R.id.ll_exchange);
        mEtExchange = header.findViewById(R.id.et_exchange);
        Button mBtnExchange = header.findViewById(R.id.btn_exchange);

        RadioButton rb01 = header.findViewById(R.id.rb_01);
        RadioButton rb02 = header.findViewById(R.id.rb_02);
        RadioButton rb03 = header.findViewById(R.id.rb_03);
        RadioButton rb04 = header.findViewById(R.id.rb_04);

        setSelector(rb01);
        setSelector(rb02);
        setSelector(rb03);
        setSelector(rb04);

        // The redeem-code tab is hidden, so only the three status tabs can be picked.
        rb04.setVisibility(View.GONE);

        // The tab is checked before the listener is attached, so this first check starts no
        // refresh; lazyLoad does the first fetch.
        mRgTop.check(R.id.rb_01);
        mRgTop.setOnCheckedChangeListener((group, checkedId) -> onCouponTabChecked(mLlExchange, group, checkedId));

        GradientDrawable gd = new GradientDrawable();
        final float radius = 5 * density;
        // The radii come in pairs per corner (top-left, top-right, bottom-right, bottom-left), so
        // only the right corners are rounded; at density 3 the radius is 15 px.
        gd.setCornerRadii(new float[]{0, 0, radius, radius, radius, radius, 0, 0});
        gd.setColor(ContextCompat.getColor(_mActivity, R.color.colorAccent));
        mBtnExchange.setBackground(gd);

        mBtnExchange.setOnClickListener(v -> onExchangeClick(v));
        return header;
    }

    /**
     * 优惠券Tab切换
     *
     * @param mLlExchange 兑换码容器
     * @param group       优惠券RadioGroup
     * @param checkedId   分类ID
     */
    private void onCouponTabChecked(LinearLayout mLlExchange, RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_01://未使用
                showOrHideView(mLlExchange, false);
                couponListType = "unused";
                setRefresh();
                break;
            case R.id.rb_02://已使用
                showOrHideView(mLlExchange, false);
                couponListType = "used";
                setRefresh();
                break;
            case R.id.rb_03://已失效
                showOrHideView(mLlExchange, false);
                couponListType = "expired";
                setRefresh();
                break;
            case R.id.rb_04://兑换码
                showOrHideView(mLlExchange, true);
                // The redeem tab has no list, so the current rows are removed instead of fetched.
                if (mDelegateAdapter != null) {
                    mDelegateAdapter.clear();
                    mDelegateAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    /**
     * 兑换码按钮点击
     *
     * @param view 被点击的按钮
     */
    private void onExchangeClick(View view) {
        String code = mEtExchange.getText().toString().trim();
        // Because the text is trimmed first, input of only spaces also shows the warning and sends
        // nothing.
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showWarning(_mActivity, getS(R.string.plz_input_redeem_code));
            return;
        }
        // The code is sent only when checkUserBindPhoneTips1 returns true.
        if (checkUserBindPhoneTips1()) {
            getCouponByCode(code);
        }
    }

    private void setSelector(RadioButton bt) {
        //构建文字选择器
        ColorStateList colorStateList = new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_checked, android.R.attr.state_enabled},
                        new int[]{},
                },
                new int[]{
                        ContextCompat.getColor(_mActivity, R.color.white),
                        ContextCompat.getColor(_mActivity, R.color.main_text_color)
                }
        );
        bt.setTextColor(colorStateList);
        //构建背景图资源选择器
        StateListDrawable listDrawable = new StateListDrawable();
        GradientDrawable defaultDraw = new GradientDrawable(), pressedDraw = new GradientDrawable();
        //背景图半径
        pressedDraw.setCornerRadius(24 * density);
        pressedDraw.setColor(ContextCompat.getColor(_mActivity, R.color.colorAccent));
        defaultDraw.setCornerRadius(24 * density);
        defaultDraw.setColor(ContextCompat.getColor(_mActivity, R.color.white));
        defaultDraw.setStroke((int) (1 * density), ContextCompat.getColor(_mActivity, R.color.main_text_color));
        //selected_pressed
        int BG_SELECTED = android.R.attr.state_checked;
        listDrawable.addState(new int[]{BG_SELECTED}, pressedDraw);
        // The negated attribute matches the unchecked state, so each tab shows the outlined white
        // background until it is checked.
        listDrawable.addState(new int[]{-BG_SELECTED}, defaultDraw);
        bt.setBackground(listDrawable);
    }

    private void showOrHideView(View v, boolean isHide) {
        // Passing true makes the view visible; false removes it from layout.
        v.setVisibility(isHide ? View.VISIBLE : View.GONE);
    }

    @Override
    protected int getPageCount() {
        // Page size reported to the base list class.
        return 12;
    }

    @Override
    protected boolean isAddStatusBarLayout() {
        return true;
    }

    /**
     * 获取优惠券列表
     */
    private void getNetWorkData() {
        // No request is made when the view model is absent.
        if (mViewModel != null) {
            mViewModel.getCouponsList(page, couponListType, new BaseRequestCallback<MyCouponsListVo>() {
                @Override
                public void onFailure(String msg) {
                    if (page > 1) page--;
                }

                @Override
                public void onAfter() {
                    super.onAfter();
                    // Stops the pull-to-refresh and load-more indicators when the request ends.
                    refreshAndLoadMoreComplete();
                }

                @Override
                public void onSuccess(MyCouponsListVo data) {
                    // A null response, a null list and an empty list are all treated as no data.
                    if (data == null || data.getData() == null || data.getData().isEmpty()) {
                        // An empty first page replaces the list with the placeholder. An empty
                        // later page, for example page 4, marks the list finished and turns off
                        // load-more until a refresh.
                        if (page == 1) {
                            //数据为空
                            clearData();
                            EmptyDataVo empty = new EmptyDataVo(R.mipmap.img_empty_data);
                            addDataWithNotifyData(empty);
                        } else {//无更多数据~
                            setListNoMore(true);
                            setLoadingMoreEnabled(false);
                        }
                    } else {
                        // Page 1 replaces the list; later pages are appended after the rows
                        // already shown.
                        if (page == 1) clearData();

                        List<MyCouponsListVo.DataBean> list = new ArrayList<>();
                        for (MyCouponsListVo.DataBean bean : data.getData()) {
                            // The status comes from the current filter: unused gives 0, used gives
                            // 1, expired gives 2. Any other filter leaves the item's status as it
                            // arrived.
                            switch (couponListType) {
                                case "unused":
                                    bean.setStatus(0);
                                    break;
                                case "used":
                                    bean.setStatus(1);
                                    break;
                                case "expired":
                                    bean.setStatus(2);
                                    break;
                            }
                            list.add(bean);
                        }
                        addAllData(list);
                    }
                }
            });
        }
    }

    /**
     * 兑换优惠券
     *
     * @param code 兑换码
     */
    private void getCouponByCode(String code) {
        if (mViewModel != null) {
            mViewModel.exchangeCoupon(code, new BaseRequestCallback() {

                @Override
                public void onSuccess(BaseVo data) {
                    // A null response shows no message.
                    if (data == null) return;
                    // A good state shows a success toast and clears the input.
                    if (data.isStateOK()) {
                        ToastUtils.showSuccess(_mActivity, _mActivity.getResources().getString(R.string.res_opt_tip_37));
                        //清空编辑框
                        if (mEtExchange != null) mEtExchange.getText().clear();
                    } else {
                        // Any other state shows the message from the response.
                        ToastUtils.showError(_mActivity, data.getMsg());
                    }
                }
            });
        }
    }
}
