/*
 * Binds one recycle record to a list row: it formats the record time, loads the game icon, fills
 * in the name, account, cash total and gold total, and shows exactly one of two actions. If the
 * record can be ransomed, only the redemption text is visible and clickable; otherwise only the
 * delete icon is. Clicks go to the hosting fragment, and nothing happens unless that fragment is
 * an XhRecycleRecordListFragment.
 */
package com.sy277.app.core.view.recycle.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sy277.app.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.recycle.XhRecycleRecordVo;
import com.sy277.app.core.view.recycle.XhRecycleRecordListFragment;
import com.sy277.app.glide.ImageLoader;
import com.sy277.app.utils.NumberFormatUtil;

public class XhRecycleRecordHolder extends AbsItemHolder<XhRecycleRecordVo, XhRecycleRecordHolder.ViewHolder> {

    public XhRecycleRecordHolder(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createViewHolder(View root) {
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull XhRecycleRecordVo xhXhRecycleRecordVo) {

        // The add time is multiplied by 1000L, treating it as seconds and producing milliseconds;
        // the long literal makes the product a long, so 1,700,000,000 seconds does not overflow an
        // int. The format pattern puts the localized label and a full-width colon before the date.
        holder.mTvRecycleTime
                .setText(NumberFormatUtil.formatTime(
                        xhXhRecycleRecordVo.getAdd_time() * 1000L,
                        getS(R.string.recycle_time) + "：" + "yyyy/MM/dd HH:mm"));


        ImageLoader.load(mContext, xhXhRecycleRecordVo.getGameicon(), holder.mIvGameIcon);
        holder.mTvGameName.setText(xhXhRecycleRecordVo.getGamename());
        holder.mTvXhAccount.setText(getS(R.string.xh_game_account) + xhXhRecycleRecordVo.getXh_showname());

        holder.mTvRewardReal.setText(getS(R.string.hs_gold_recycle_cash_total) + xhXhRecycleRecordVo.getRmb_total());
        holder.mTvRewardCount.setText("+" + xhXhRecycleRecordVo.getHs_gold_total());

        // Both branches set the visibility and the listener of both views because rows are reused;
        // without these resets, a recycled row could keep the previous record's button or click
        // handler. Only the value 1 counts as redeemable, and any other value shows the delete
        // icon.
        if (xhXhRecycleRecordVo.getCan_ransom() == 1) {
            //能赎回
            holder.mTvRedemption.setVisibility(View.VISIBLE);
            holder.mTvRedemption.setOnClickListener(v -> {
                onRedemptionClicked(xhXhRecycleRecordVo, v);
            });

            // INVISIBLE rather than GONE keeps the icon's layout space, so the row does not shift
            // between the two states.
            holder.mIvDeleteRecord.setVisibility(View.INVISIBLE);
            holder.mIvDeleteRecord.setOnClickListener(null);

        } else {
            //tv
            holder.mTvRedemption.setVisibility(View.INVISIBLE);
            holder.mTvRedemption.setOnClickListener(null);

            //ic
            holder.mIvDeleteRecord.setVisibility(View.VISIBLE);
            holder.mIvDeleteRecord.setOnClickListener(v -> {
                onDeleteClicked(xhXhRecycleRecordVo, v);
            });
        }
    }

    /**
     * 点击 赎回
     */
    private void onRedemptionClicked(XhRecycleRecordVo xhXhRecycleRecordVo, View v) {
        BaseFragment fragment = _mFragment;
        // A null or differently typed fragment makes the click do nothing; the null check is
        // redundant, because instanceof is already false for null.
        if (fragment != null && fragment instanceof XhRecycleRecordListFragment) {
            ((XhRecycleRecordListFragment) fragment).redemptionRecord(xhXhRecycleRecordVo);
        }
    }

    /**
     * 点击 删除记录垃圾桶
     */
    private void onDeleteClicked(XhRecycleRecordVo xhXhRecycleRecordVo, View v) {
        BaseFragment fragment = _mFragment;
        if (fragment != null && fragment instanceof XhRecycleRecordListFragment) {
            ((XhRecycleRecordListFragment) fragment).deleteRecord(xhXhRecycleRecordVo);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_xh_recycle_record_list;
    }

    /**
     * Views are looked up once when the row is created, so each bind only sets their contents.
     */
    public class ViewHolder extends AbsHolder {
        private TextView mTvRecycleTime;
        private ImageView mIvDeleteRecord;
        private ImageView mIvGameIcon;
        private TextView mTvGameName;
        private TextView mTvXhAccount;
        private TextView mTvRewardReal;
        private TextView mTvRewardCount;
        private TextView mTvRedemption;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvRecycleTime = (TextView) findViewById(R.id.tv_recycle_time);
            mIvDeleteRecord = (ImageView) findViewById(R.id.iv_delete_record);
            mIvGameIcon = (ImageView) findViewById(R.id.iv_game_icon);
            mTvGameName = (TextView) findViewById(R.id.tv_game_name);
            mTvXhAccount = (TextView) findViewById(R.id.tv_xh_account);
            mTvRewardReal = (TextView) findViewById(R.id.tv_reward_real);
            mTvRewardCount = (TextView) findViewById(R.id.tv_reward_count);
            mTvRedemption = (TextView) findViewById(R.id.tv_redemption);

        }
    }
}
