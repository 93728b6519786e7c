/*
 * Forwards trade-goods actions to the TransactionApi repository: buying, cancelling, listing,
 * detail and operating. Each method makes one repository call. Every method is a no-op when
 * mRepository is null, and callbacks are then never invoked.
 */
package com.sy277.app.appstore.audit.vm.transaction;

import android.app.Application;

import androidx.annotation.NonNull;

import com.mvvm.base.AbsViewModel;
import com.sy277.app.core.callback.RequestCallback;
import com.sy277.app.module.audit.data.repository.transaction.TransactionApi;

import java.util.TreeMap;

public class AuditTransactionViewModel extends AbsViewModel<TransactionApi> {

    public AuditTransactionViewModel(@NonNull Application application) {
        super(application);
    }

    public void buyTradeGood(String goodsId, int payType, RequestCallback callback) {
        if (mRepository != null) {
            mRepository.buyTradeGood(goodsId, payType, callback);
        }
    }

    public void cancelBuyingGood(String outTradeNo) {
        if (mRepository != null) {
            // This method takes no callback, so null is passed to the repository. The caller
            // learns nothing of the outcome through this method.
            mRepository.cancelBuyingGood(outTradeNo, null);
        }
    }

    public void getGameXhList(String gameId, RequestCallback callback) {
        if (mRepository != null) {
            mRepository.getGameXhList(gameId, callback);
        }
    }

    /**
     * gid and scene go to the repository unchanged.
     */
    public void getTradeGoodDetail(String gid, String scene, RequestCallback callback) {
        if (mRepository != null) {
            mRepository.getTradeGoodDetail(gid, scene, callback);
        }
    }

    /**
     * The trade records: a TreeMap keeps the parameters sorted by key, so they are passed in a
     * fixed order.
     */
    public void refundOrder(TreeMap<String, String> params, RequestCallback callback) {
        // The params map goes to getTradeGoodsList as is, so the caller must fill it beforehand.
        // Because it is a TreeMap, keys put in as "b" then "a" are iterated as "a", "b".
        if (mRepository != null) mRepository.getTradeGoodsList(params, callback);
    }

    public void operateTradeGood(String gid, RequestCallback callback) {
        if (mRepository != null) mRepository.operateTradeGood(gid, callback);
    }
}
