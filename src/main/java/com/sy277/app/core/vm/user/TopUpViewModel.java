/*
 * Hands the top-up request to TopUpRepository unchanged; the screen receives the PayInfoVo in its
 * own callback.
 */
package com.sy277.app.core.vm.user;

import android.app.Application;

import androidx.annotation.NonNull;

import com.sy277.app.core.callback.RequestCallback;
import com.sy277.app.core.data.model.user.PayInfoVo;
import com.sy277.app.core.vm.BaseViewModel;

/**
 * Top-up request, forwarded to TopUpRepository (nothing is sent when there is no repository);
 * refreshUserData (BaseViewModel) updates the balance after paying.
 */
public class TopUpViewModel extends BaseViewModel<TopUpRepository> {

    public TopUpViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Nothing is sent, and the callback stays silent, when mRepository is null.
     */
    public void recharge(String payType, String amount, RequestCallback<PayInfoVo> callback) {
        if (mRepository != null) mRepository.recharge(payType, amount, callback);
    }
}
