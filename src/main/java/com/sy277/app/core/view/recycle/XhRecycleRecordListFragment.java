/*
 * Paged list of recycled sub-account records, plus the two row actions that change them. Paging
 * follows the BasePageListFragment pattern: getPage asks the view model for the current page, and
 * getRows extracts the rows from the response. redemptionRecord and deleteRecord each show a
 * confirmation dialog, and only the OK button sends the request, identified by the record's rid.
 * Both share opCallback, so a success gives the same message and the same reload through
 * setRefresh.
 */
package com.sy277.app.core.view.recycle;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.sy277.app.R;
import com.sy277.app.base.BasePageListFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.callback.BaseRequestCallback;
import com.sy277.app.core.callback.LoadingCallback;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.recycle.XhRecycleRecordListVo;
import com.sy277.app.core.data.model.recycle.XhRecycleRecordVo;
import com.sy277.app.core.view.recycle.holder.XhRecycleRecordHolder;
import com.sy277.app.core.vm.transaction.TransactionViewModel;

import java.util.List;

/**
 * 小号回收记录: the user's recycled sub-accounts, paged; a record still in its grace period can be
 * redeemed (bought back), an older one can be deleted from the list. Both ask for confirmation.
 */
public class XhRecycleRecordListFragment extends BasePageListFragment<TransactionViewModel, XhRecycleRecordListVo> {

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        return rowAdapter(XhRecycleRecordVo.class, new XhRecycleRecordHolder(_mActivity));
    }

    @Override
    protected boolean isAddStatusBarLayout() {
        return true;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initActionBackBarAndTitle(getS(R.string.title_xh_recycle_record));
        // setRefresh starts the first load. opCallback reuses it as the reload after a successful
        // operation.
        setRefresh();
    }

    @Override
    protected void getPage() {
        mViewModel.getXhRecycleRecordList(page, getPageCount(), pageCallback());
    }

    @Override
    protected List<?> getRows(XhRecycleRecordListVo vo) {
        return vo.getData();
    }

    /**
     * 赎回: buys the sub-account back (called by the row).
     */
    public void redemptionRecord(XhRecycleRecordVo vo) {
        // Nothing is sent until the user confirms; the cancel button only closes the dialog.
        new AlertDialog.Builder(_mActivity)
                .setMessage(getS(R.string.text_xh_redemption_tips))
                .setPositiveButton(getS(R.string.ok), (dialog, which) -> {
                    dialog.dismiss();
                    // If mViewModel is null, confirming does nothing instead of throwing.
                    if (mViewModel != null) {
                        // Only the record's rid goes to the server, so no other field of the row
                        // needs to be current.
                        mViewModel.xhRecycleRansom(vo.getRid(), opCallback());
                    }
                })
                .setNegativeButton(getS(R.string.btn_cancel), (dialog, which) -> dialog.dismiss())
                .create().show();
    }

    /**
     * 删除记录 (called by the row).
     */
    public void deleteRecord(XhRecycleRecordVo vo) {
        new AlertDialog.Builder(_mActivity)
                .setMessage(getS(R.string.text_xh_delete_record_tips))
                .setPositiveButton(getS(R.string.ok), (dialog, which) -> {
                    dialog.dismiss();
                    if (mViewModel != null) {
                        // Same guard and same rid-only request as the redemption, sent to the
                        // delete call.
                        mViewModel.deleteXhRecycleRecord(vo.getRid(), opCallback());
                    }
                })
                .setNegativeButton(getS(R.string.btn_cancel), (dialog, which) -> dialog.dismiss())
                .create().show();
    }

    /**
     * Result of a redemption or a deletion: the list reloads on success.
     */
    private BaseRequestCallback<BaseVo> opCallback() {
        // A new callback is built for each request. Redeem and delete therefore get the same
        // success text and the same reload of the list through setRefresh.
        return new LoadingCallback<>(this, null, getS(R.string.opt_success), this::setRefresh);
    }
}
