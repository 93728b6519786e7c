/*
 * Thin front for the recharge screen: each method hands its arguments unchanged to the repository
 * that BaseViewModel provides, so amount, currency and pay types are never checked or altered
 * here.
 */
package com.sy277.app.core.vm.pay;

import android.app.Application;

import androidx.annotation.NonNull;

import com.sy277.app.core.callback.RequestCallback;
import com.sy277.app.core.data.model.pay.StoreDataVo;
import com.sy277.app.core.view.pay.RechargePayCallback;
import com.sy277.app.core.vm.BaseViewModel;

/**
 * Recharge page requests, forwarded to RechargeRepository (nothing is sent when there is no
 * repository); refreshUserData (BaseViewModel) updates the balance after paying.
 */
public class RechargeViewModel extends BaseViewModel<RechargeRepository> {

    public RechargeViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadStoreData(RequestCallback<StoreDataVo> callback) {
        if (mRepository != null) mRepository.loadStoreData(callback);
    }

    /**
     * When mRepository is null nothing runs, so the screen gets neither a pay callback nor
     * onPayFailed.
     */
    public void createOrder(String wxPayType, String aliPayType, int payType, int payTypeCodeId, String amount, String currency, RechargePayCallback callback) {
        if (mRepository != null) mRepository.createOrder(wxPayType, aliPayType, payType, payTypeCodeId, amount, currency, callback);
    }
}
