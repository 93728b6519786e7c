/*
 * Shows the user's points records as a paged list with pull-to-refresh, using BasePageListFragment
 * for the paging. getPage asks CommunityViewModel for each page, and getRows pulls the records out
 * of the response. DetailItemHolder draws each record with its description, its time and a signed,
 * coloured points amount.
 */
package com.sy277.app.core.view.community.integral;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sy277.app.R;
import com.sy277.app.base.BasePageListFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.community.integral.IntegralDetailListVo;
import com.sy277.app.core.vm.community.CommunityViewModel;
import com.sy277.app.utils.NumberFormatUtil;

import java.util.List;

/**
 * 积分明细: the user's points records, newest first and paged — what each was for, when, and the
 * points gained (+, green) or spent (-, red).
 */
public class IntegralDetailFragment extends BasePageListFragment<CommunityViewModel, IntegralDetailListVo> {

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        // Links rows of the DataBean class to the item holder that draws them.
        return rowAdapter(IntegralDetailListVo.DataBean.class, new DetailItemHolder(_mActivity));
    }

    @Override
    protected boolean isAddStatusBarLayout() {
        return true;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initActionBackBarAndTitle(getS(R.string.title_integral_detail));
        // Starts the first page load once the title bar is set up.
        setRefresh();
    }

    @Override
    protected void getPage() {
        // The page number and page size come from the base class, and pageCallback hands the
        // result back to its paging logic.
        mViewModel.getIntegralDetail(page, getPageCount(), pageCallback());
    }

    @Override
    protected List<?> getRows(IntegralDetailListVo vo) {
        return vo.getData();
    }

    /**
     * One points record.
     */
    static class DetailItemHolder extends AbsItemHolder<IntegralDetailListVo.DataBean, DetailItemHolder.ViewHolder> {

        DetailItemHolder(Context context) {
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
        protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull IntegralDetailListVo.DataBean item) {
            holder.tvDescription.setText(item.getDescription());
            // add_time is in seconds, so it is multiplied by 1000L to give a long millisecond
            // value before formatting.
            holder.tvTime.setText(NumberFormatUtil.formatTime(item.getAdd_time() * 1000L, "yyyy-MM-dd HH:mm"));
            int integral = item.getIntegral();
            // Only positive values get a "+", because negatives already carry "-". For example 10
            // becomes "+10" in green, -5 becomes "-5" in red, and 0 becomes "0" in green, since
            // the colour test uses >= 0.
            holder.tvIntegral.setText(integral > 0 ? "+" + integral : String.valueOf(integral));
            holder.tvIntegral.setTextColor(integral >= 0 ? Color.parseColor("#29C07F") : Color.parseColor("#FF4949"));
        }

        static class ViewHolder extends AbsHolder {
            final TextView tvDescription;
            final TextView tvTime;
            final TextView tvIntegral;

            ViewHolder(View itemView) {
                super(itemView);
                tvDescription = findViewById(R.id.tv_description);
                tvTime = findViewById(R.id.tv_time);
                tvIntegral = findViewById(R.id.tv_integral);
            }
        }
    }
}
