/*
 * Paged list of rebate application records built on BasePageListFragment. initView sets the title
 * and starts a refresh. The base class then calls getPage with its current page number, and the
 * view-model request reports back through pageCallback. getRows pulls the row list out of each
 * response for the adapter. rowAdapter binds every DataBean row to RecordHolder, which fills one
 * item_rebate_record layout per record.
 */
package com.sy277.app.core.view.rebate;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sy277.app.R;
import com.sy277.app.base.BasePageListFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.rebate.RebateRecordListVo;
import com.sy277.app.core.vm.game.GameViewModel;
import com.sy277.app.glide.ImageLoader;
import com.sy277.app.utils.NumberFormatUtil;

import java.util.List;

/**
 * 返利记录 (login needed): the user's rebate applications, newest first and paged — game,
 * amount, date and the state the server gives.
 */
public class RebateRecordListFragment extends BasePageListFragment<GameViewModel, RebateRecordListVo> {

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        return rowAdapter(RebateRecordListVo.DataBean.class, new RecordHolder(_mActivity));
    }

    @Override
    protected boolean isAddStatusBarLayout() {
        return true;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initActionBackBarAndTitle(getS(R.string.title_rebate_record));
        setRefresh();
    }

    @Override
    protected void getPage() {
        // page and getPageCount() are paging state kept by the base class. pageCallback() routes
        // the response back into that paging logic.
        mViewModel.getRebateRecordList(page, getPageCount(), pageCallback());
    }

    @Override
    protected List<?> getRows(RebateRecordListVo vo) {
        // Only the data list is passed on; no other field of the response is used here.
        return vo.getData();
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
            // add_time is in seconds. Multiplying by the long literal 1000L gives milliseconds as
            // a long, so large values cannot overflow int. For example, 3600 s becomes 3 600 000
            // ms before formatting.
            holder.tvTime.setText(NumberFormatUtil.formatTime(item.getAdd_time() * 1000L, "yyyy-MM-dd HH:mm"));
            // The state text arrives ready-made from the server; no status code is mapped to a
            // label here.
            holder.tvStatus.setText(item.getStatus_str());
        }

        /**
         * Looks up the row's five views once, when the holder is created, so binding only sets
         * values.
         */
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
