package com.sy277.app.appstore.audit.vm.transaction;

import android.app.Application;

import androidx.annotation.NonNull;

import com.mvvm.base.AbsViewModel;
import com.sy277.app.core.callback.RequestCallback;
import com.sy277.app.module.audit.data.repository.transaction.TransactionApi;

import java.io.File;
import java.util.TreeMap;

public class AuditTransactionViewModel extends AbsViewModel<TransactionApi> {

    public AuditTransactionViewModel(@NonNull Application application) {
        super(application);
    }

    public void queryOrders(String gameId, int page, RequestCallback callback) {
        if (mRepository != null) {
            mRepository.queryOrders(gameId, page, callback);
        }
    }

    /**
     * A null callback is passed, so the caller gets no result or error for the cancellation.
     */
    public void cancelOrder(String orderNo) {
        if (mRepository != null) {
            mRepository.cancelOrder(orderNo, null);
        }
    }

    public void loadOrderList(RequestCallback callback) {
        if (mRepository != null) {
            mRepository.loadOrderList(callback);
        }
    }

    public void loadOrderDetail(String orderNo, RequestCallback callback) {
        if (mRepository != null) {
            mRepository.loadOrderDetail(orderNo, callback);
        }
    }

    /**
     * priceId and dz go to the repository unchanged.
     */
    public void createOrder(String priceId, String dz, RequestCallback callback) {
        if (mRepository != null) {
            mRepository.createOrder(priceId, dz, callback);
        }
    }

    /**
     * A TreeMap keeps the parameters sorted by key, so they are passed in a fixed order.
     */
    public void payOrder(TreeMap<String, String> params, RequestCallback callback) {
        if (mRepository != null) mRepository.payOrder(params, callback);
    }

    public void refundOrder(TreeMap<String, String> params, RequestCallback callback) {
        if (mRepository != null) mRepository.refundOrder(params, callback);
    }

    public void loadPayMethods(RequestCallback callback) {
        if (mRepository != null) mRepository.loadPayMethods(callback);
    }

    public void loadTransactionStatus(String orderNo, RequestCallback callback) {
        if (mRepository != null) mRepository.loadTransactionStatus(orderNo, callback);
    }

    public void confirmTransaction(String orderNo, RequestCallback callback) {
        if (mRepository != null) mRepository.confirmTransaction(orderNo, callback);
    }

    public void submitTransaction(TreeMap<String, String> params, RequestCallback callback) {
        if (mRepository != null) mRepository.submitTransaction(params, callback);
    }

    /**
     * Text fields and files travel in separate sorted maps that are keyed by field name.
     */
    public void uploadTransactionProof(
            TreeMap<String, String> params,
            TreeMap<String, File> files,
            RequestCallback callback
    ) {
        // Like every method here, this does nothing and never calls back when the repository is
        // null.
        if (mRepository != null) mRepository.uploadTransactionProof(params, files, callback);
    }
}
