/*
 * Hosts three tabs of platform-coin records in a view pager. Each tab is a RecordListFragment that
 * pages through one record type from the user view model: 1, then 2, then 3. The tab titles come
 * from createPageTitle in the same order. This host sends no request of its own, so it shows its
 * content state at once. Each tab's rows are drawn by RecordHolder using the points-detail row
 * layout.
 */
package com.sy277.app.core.view.currency;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.sy277.app.R;
import com.sy277.app.base.BasePageListFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.base.BaseViewPagerFragment;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.currency.CurrencyListVo;
import com.sy277.app.core.vm.user.UserViewModel;
import com.sy277.app.utils.NumberFormatUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 平台币明细 (opened logged in from "me" and the recharge screen): three tabs of paged records —
 * recharges (type 1), spending (type 2) and coins received otherwise (type 3) — each row with
 * what it was, when, and the amount.
 */
public class CurrencyMainFragment extends BaseViewPagerFragment {

    @Override
    public Object getStateEventKey() {
        return null;
    }

    @Override
    protected boolean isAddStatusBarLayout() {
        return true;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initActionBackBarAndTitle(getS(R.string.title_currency_record));
        // This host loads nothing itself, so it leaves the loading state before the pager is set
        // up.
        showSuccess();
        setAdapter();
    }

    @Override
    protected List<Fragment> createFragments() {
        // The fragment order must match the title order in createPageTitle: types 1, 2 and 3 under
        // the recharge, consume and received titles.
        List<Fragment> list = new ArrayList<>();
        list.add(RecordListFragment.newInstance(1));
        list.add(RecordListFragment.newInstance(2));
        list.add(RecordListFragment.newInstance(3));
        return list;
    }

    @Override
    protected String[] createPageTitle() {
        return new String[]{getS(R.string.text_recharge_record), getS(R.string.text_consume_record), getS(R.string.plat_coin_get)};
    }

    /**
     * One tab: the records of one type.
     */
    public static class RecordListFragment extends BasePageListFragment<UserViewModel, CurrencyListVo> {
        /**
         * Record type sent with every page request. It stays 0 when there are no arguments.
         */
        private int type;

        public static RecordListFragment newInstance(int type) {
            RecordListFragment fragment = new RecordListFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", type);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        protected BaseRecyclerAdapter createAdapter() {
            return rowAdapter(CurrencyListVo.DataBean.class, new RecordHolder(_mActivity));
        }

        @Override
        public void initView(Bundle savedInstanceState) {
            if (getArguments() != null) {
                // The type defaults to 1 when the key is missing from the arguments.
                type = getArguments().getInt("type", 1);
            }
            super.initView(savedInstanceState);
            // Starts the first load through the base class once the type is known.
            setRefresh();
        }

        @Override
        protected void getPage() {
            // Sends the type together with the base class's page number and page size. The rows
            // come back through pageCallback.
            mViewModel.getCurrencyRecordList(type, page, getPageCount(), pageCallback());
        }

        @Override
        protected List<?> getRows(CurrencyListVo vo) {
            return vo.getData();
        }
    }

    /**
     * A record: what it was, when, and the amount (uses the points-detail row layout).
     */
    static class RecordHolder extends AbsItemHolder<CurrencyListVo.DataBean, RecordHolder.ViewHolder> {

        RecordHolder(Context context) {
            super(context);
        }

        @Override
        public int getLayoutResId() {
            return R.layout.item_integral_detail;
        }

        @Override
        public ViewHolder createViewHolder(View view) {
            return new ViewHolder(view);
        }

        @Override
        protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull CurrencyListVo.DataBean item) {
            holder.tvDescription.setText(item.getDescription());
            // add_time is in seconds and is turned into milliseconds. The 1000L keeps the product
            // a long: 1,700,000,000 × 1000 would overflow an int but fits in a long.
            holder.tvTime.setText(NumberFormatUtil.formatTime(item.getAdd_time() * 1000L, "yyyy-MM-dd HH:mm"));
            holder.tvAmount.setText(item.getAmount());
        }

        static class ViewHolder extends AbsHolder {
            final TextView tvDescription;
            final TextView tvTime;
            final TextView tvAmount;

            ViewHolder(View itemView) {
                super(itemView);
                tvDescription = findViewById(R.id.tv_description);
                tvTime = findViewById(R.id.tv_time);
                // The amount uses the row layout's tv_integral view.
                tvAmount = findViewById(R.id.tv_integral);
            }
        }
    }
}
