/*
 * Request methods forward their arguments and callback to mRepository and return without doing
 * anything when it is null. init gives the screen a way to ensure a repository exists before the
 * first request. saveUserInfo does not use the repository at all and hands the user to the
 * UserInfoModel singleton.
 */
package com.sy277.app.core.vm.login;

import android.app.Application;

import androidx.annotation.NonNull;

import com.sy277.app.core.callback.RequestCallback;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.core.data.model.user.VerificationCodeVo;
import com.sy277.app.core.vm.BaseViewModel;
import com.sy277.app.model.UserInfoModel;

/**
 * Login, register and password requests of the login screens, forwarded to LoginRepository
 * (nothing is sent when there is no repository), and keeping the user who logged in.
 */
public class LoginViewModel extends BaseViewModel<LoginRepository> {

    public LoginViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The account the repository stores on the reply is what saveUserInfo is later given.
     */
    public void login(String username, String password, RequestCallback<UserInfoVo> callback) {
        if (mRepository != null) mRepository.login(username, password, callback);
    }

    public void userNameRegister(String username, String password, RequestCallback<UserInfoVo> callback) {
        if (mRepository != null) mRepository.userNameRegister(username, password, callback);
    }

    public void mobileRegister(String mobile, String code, String password, RequestCallback<UserInfoVo> callback) {
        if (mRepository != null) mRepository.mobileRegister(mobile, code, password, callback);
    }

    public void getVerificationCode(String mobile, int isCheck, RequestCallback<VerificationCodeVo> callback) {
        if (mRepository != null) mRepository.getVerificationCode(mobile, isCheck, callback);
    }

    public void resetPassword(String mobile, String code, String password, RequestCallback<BaseVo> callback) {
        if (mRepository != null) mRepository.resetPassword(mobile, code, password, callback);
    }

    /**
     * Prepares the page's requests: makes the repository when the view model has none.
     */
    public void init() {
        // refreshApiService is inherited; once a repository exists, calling init again does
        // nothing.
        if (mRepository == null) refreshApiService();
    }

    /**
     * Keeps the user who logged in or registered with account (UserInfoModel tells the pages).
     */
    public void saveUserInfo(String account, UserInfoVo.DataBean data) {
        // This does not touch mRepository, so it works even when the view model has no repository.
        UserInfoModel.getInstance().login(account, data);
    }
}
