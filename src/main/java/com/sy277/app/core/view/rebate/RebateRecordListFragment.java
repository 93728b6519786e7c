package com.sy277.app.core.view.rebate;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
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
import com.sy277.app.core.data.model.nodata.EmptyDataVo;
import com.sy277.app.core.data.model.rebate.RebateRecordListVo;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.core.view.user.welfare.holder.EmptyItemHolder;
import com.sy277.app.core.vm.game.GameViewModel;
import com.sy277.app.glide.ImageLoader;
import com.sy277.app.utils.NumberFormatUtil;

/**
 * 返利记录 (login needed): the user's rebate applications, newest first and paged — game,
 * amount, date and the state the server gives.
 */
public class RebateRecordListFragment extends BaseListFragment<GameViewModel> {

    private int page = 1;

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(_mActivity);
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        return new BaseRecyclerAdapter.Builder()
                .bind(RebateRecordListVo.DataBean.class, new RecordHolder(_mActivity))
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
        initActionBackBarAndTitle(getS(R.string.title_rebate_record));
        setRefresh();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        page = 1;
        getRecordList();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        if (page < 0) return;
        page++;
        getRecordList();
    }

    @Override
    protected void onStateRefresh() {
        super.onStateRefresh();
        page = 1;
        getRecordList();
    }

    private void getRecordList() {
        if (mViewModel == null) return;
        mViewModel.getRebateRecordList(page, getPageCount(), new BaseRequestCallback<RebateRecordListVo>() {
            @Override
            public void onAfter() {
                super.onAfter();
                showSuccess();
                refreshAndLoadMoreComplete();
            }

            @Override
            public void onSuccess(RebateRecordListVo vo) {
                if (vo == null) return;
                if (!vo.isStateOK()) {
                    ToastUtils.showError(_mActivity, vo.getMsg());
                    return;
                }
                if (page == 1) {
                    clearData();
                }
                if (vo.getData() == null || vo.getData().isEmpty()) {
                    if (page == 1) {
                        addData(new EmptyDataVo(2131624415));
                    }
                    page = -1;
                    setListNoMore(true);
                } else {
                    addAllData(vo.getData());
                }
                notifyData();
            }
        });
    }

    /**
     * An application.
     */
    static class RecordHolder extends AbsItemHolder<RebateRecordListVo.DataBean, RecordHolder.ViewHolder> {

        RecordHolder(Context context) {
            super(context);
        }

        @Override
        public int getLayoutResId() {
            return R.layout.item_rebate_record;
        }

        @Override
        public ViewHolder createViewHolder(View view) {
            return new ViewHolder(view);
        }

        @Override
        protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull RebateRecordListVo.DataBean item) {
            ImageLoader.loadGameIcon(mContext, item.getGameicon(), holder.ivIcon);
            holder.tvName.setText(item.getGamename());
            holder.tvAmount.setText(item.getAmount());
            holder.tvTime.setText(NumberFormatUtil.formatTime(item.getAdd_time() * 1000L, "yyyy-MM-dd HH:mm"));
            holder.tvStatus.setText(item.getStatus_str());
        }

        static class ViewHolder extends AbsHolder {
            final ImageView ivIcon;
            final TextView tvName;
            final TextView tvAmount;
            final TextView tvTime;
            final TextView tvStatus;

            ViewHolder(View itemView) {
                super(itemView);
                ivIcon = findViewById(R.id.iv_icon);
                tvName = findViewById(R.id.tv_name);
                tvAmount = findViewById(R.id.tv_amount);
                tvTime = findViewById(R.id.tv_time);
                tvStatus = findViewById(R.id.tv_status);
            }
        }
    }
}
