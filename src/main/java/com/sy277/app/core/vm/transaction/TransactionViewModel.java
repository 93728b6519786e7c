/*
 * Each method checks that BaseViewModel supplied a repository and forwards to the
 * TransactionRepository method of the same name with the same arguments. When there is none, the
 * call ends silently and no callback method runs, so a waiting screen gets neither success nor
 * failure.
 */
package com.sy277.app.core.vm.transaction;

import android.app.Application;

import androidx.annotation.NonNull;

import com.sy277.app.appstore.audit.data.model.transaction.AuditTradeGoodDetailInfoVo;
import com.sy277.app.core.callback.RequestCallback;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.recycle.XhRecycleRecordListVo;
import com.sy277.app.core.vm.BaseViewModel;

import java.io.File;
import java.util.TreeMap;

/**
 * Trading requests (goods list, detail, selling) and small-account recycling, forwarded to
 * TransactionRepository; nothing is sent when there is no repository.
 */
public class TransactionViewModel extends BaseViewModel<TransactionRepository> {

    public TransactionViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The callback is passed on untouched, class included. The repository reads its declared type
     * argument to choose between the goods list and the recommend list, so wrapping it here would
     * change which request is sent.
     */
    public void requestTradeGoodList(TreeMap<String, String> params, RequestCallback callback) {
        if (mRepository != null) mRepository.requestTradeGoodList(params, callback);
    }

    public void getXhRecycleRecordList(int page, int pageCount, RequestCallback<XhRecycleRecordListVo> callback) {
        if (mRepository != null) mRepository.getXhRecycleRecordList(page, pageCount, callback);
    }

    public void xhRecycleRansom(String rid, RequestCallback<BaseVo> callback) {
        if (mRepository != null) mRepository.xhRecycleRansom(rid, callback);
    }

    public void deleteXhRecycleRecord(String rid, RequestCallback<BaseVo> callback) {
        if (mRepository != null) mRepository.deleteXhRecycleRecord(rid, callback);
    }

    public void getTradeGoodDetail(String gid, RequestCallback<AuditTradeGoodDetailInfoVo> callback) {
        if (mRepository != null) mRepository.getTradeGoodDetail(gid, callback);
    }

    /**
     * params and files are the caller's own map objects, handed on without being copied or
     * checked.
     */
    public void sellTradeGood(TreeMap<String, String> params, TreeMap<String, File> files, RequestCallback<BaseVo> callback) {
        if (mRepository != null) mRepository.sellTradeGood(params, files, callback);
    }
}
