package com.sy277.app.core.view.community.integral;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.R;
import com.sy277.app.base.BaseListFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.callback.BaseRequestCallback;
import com.sy277.app.core.data.model.community.integral.IntegralDetailListVo;
import com.sy277.app.core.data.model.nodata.EmptyDataVo;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.core.view.user.welfare.holder.EmptyItemHolder;
import com.sy277.app.core.vm.community.CommunityViewModel;
import com.sy277.app.utils.NumberFormatUtil;

/**
 * 积分明细: the user's points records, newest first and paged — what each was for, when, and the
 * points gained (+, green) or spent (-, red).
 */
public class IntegralDetailFragment extends BaseListFragment<CommunityViewModel> {

    private int page = 1;

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(_mActivity);
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        return new BaseRecyclerAdapter.Builder()
                .bind(IntegralDetailListVo.DataBean.class, new DetailItemHolder(_mActivity))
                .bind(EmptyDataVo.class, new EmptyItemHolder(_mActivity))
                .build()
                .setTag(R.id.tag_fragment, this);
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
        super.initView(savedInstanceState);
        initActionBackBarAndTitle(getS(R.string.title_integral_detail));
        setRefresh();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        page = 1;
        getDetailList();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        if (page < 0) return;
        page++;
        getDetailList();
    }

    @Override
    protected void onStateRefresh() {
        super.onStateRefresh();
        page = 1;
        getDetailList();
    }

    private void getDetailList() {
        if (mViewModel == null) return;
        mViewModel.getIntegralDetail(page, getPageCount(), new BaseRequestCallback<IntegralDetailListVo>() {
            @Override
            public void onAfter() {
                super.onAfter();
                showSuccess();
                refreshAndLoadMoreComplete();
            }

            @Override
            public void onSuccess(IntegralDetailListVo data) {
                if (data == null) return;
                if (!data.isStateOK()) {
                    ToastUtils.showError(_mActivity, data.getMsg());
                    return;
                }
                if (page == 1) {
                    clearData();
                }
                if (data.getData() == null || data.getData().isEmpty()) {
                    if (page == 1) {
                        addData(new EmptyDataVo(2131624415));
                    }
                    page = -1;
                    setListNoMore(true);
                } else {
                    addAllData(data.getData());
                }
                notifyData();
            }
        });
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
            holder.tvTime.setText(NumberFormatUtil.formatTime(item.getAdd_time() * 1000L, "yyyy-MM-dd HH:mm"));
            int integral = item.getIntegral();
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
