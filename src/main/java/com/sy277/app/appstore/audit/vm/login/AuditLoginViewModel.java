/*
 * Exposes UserApi account calls for the audit login screens: code request, code login, reset by
 * mobile and registration. Each method forwards its arguments unchanged and skips the call, with
 * no callback, when mRepository is null.
 */
package com.sy277.app.appstore.audit.vm.login;

import android.app.Application;

import androidx.annotation.NonNull;

import com.mvvm.base.AbsViewModel;
import com.sy277.app.core.callback.RequestCallback;
import com.sy277.app.api.account.UserApi;

public class AuditLoginViewModel extends AbsViewModel<UserApi> {
    public AuditLoginViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * repeat is passed to getCode as given; no value is checked here.
     */
    public void requestCode(String phone, int repeat, RequestCallback subscriber) {
        if (mRepository != null) {
            mRepository.getCode(phone, repeat, subscriber);
        }
    }

    public void login(String phone, String code, RequestCallback subscriber) {
        if (mRepository != null) {
            mRepository.login(phone, code, subscriber);
        }
    }

    /**
     * Uses resetPasswordByMobile, the phone-and-code path, unlike the resetPassword call in
     * AuditUserViewModel.
     */
    public void resetPassword(String phone, String code, String password, RequestCallback subscriber) {
        if (mRepository != null) {
            mRepository.resetPasswordByMobile(phone, code, password, subscriber);
        }
    }

    public void register(String phone, String password, RequestCallback subscriber) {
        if (mRepository != null) {
            mRepository.register(phone, password, subscriber);
        }
    }
}
