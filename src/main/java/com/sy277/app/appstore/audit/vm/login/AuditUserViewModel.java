/*
 * Maps audit user-screen actions onto AccountSecurityApi calls. Several method names here differ
 * from the repository methods they reach, so read the body before relying on a name. Each call
 * forwards its arguments unchanged and is skipped, callback included, when mRepository is null.
 */
package com.sy277.app.appstore.audit.vm.login;

import android.app.Application;

import androidx.annotation.NonNull;

import com.mvvm.base.AbsViewModel;
import com.sy277.app.core.callback.RequestCallback;
import com.sy277.app.api.account.AccountSecurityApi;

public class AuditUserViewModel extends AbsViewModel<AccountSecurityApi> {

    public AuditUserViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Calls unbindMobile with phone and name in that order.
     */
    public void loadUserLogin(String phone, String name, RequestCallback subscriber) {
        if (mRepository != null) {
            mRepository.unbindMobile(phone, name, subscriber);
        }
    }

    public void requestUserCode(String username, int repeat, RequestCallback subscriber) {
        if (mRepository != null) {
            mRepository.getCode(username, repeat, subscriber);
        }
    }

    /**
     * Calls getCodeByName with only the username.
     */
    public void loadUserInfo(String username, RequestCallback subscriber) {
        if (mRepository != null) {
            mRepository.getCodeByName(username, subscriber);
        }
    }

    /**
     * userName is passed as resetPassword's third argument, after phone and code.
     */
    public void updateUser(String phone, String code, String userName, RequestCallback subscriber) {
        if (mRepository != null) {
            mRepository.resetPassword(phone, code, userName, subscriber);
        }
    }

    public void bindUserPhone(String phone, String code, RequestCallback subscriber) {
        if (mRepository != null) {
            mRepository.bindMobile(phone, code, subscriber);
        }
    }

    /**
     * oldPass and newPass go to submitIdentity in that order.
     */
    public void changeUserPassword(String oldPass, String newPass, RequestCallback subscriber) {
        if (mRepository != null) {
            mRepository.submitIdentity(oldPass, newPass, subscriber);
        }
    }
}
