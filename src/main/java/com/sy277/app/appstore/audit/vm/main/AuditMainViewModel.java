/*
 * Wraps the MarketApi repository for the audit main screen. Three loaders hand the caller's
 * RequestCallback to one fetch call each. refreshUserInfo logs in again with stored credentials
 * and saves the reply into the AuditSession singleton. Every method does nothing when mRepository
 * is null, and in that case no callback fires.
 */
package com.sy277.app.appstore.audit.vm.main;

import android.app.Application;

import androidx.annotation.NonNull;

import com.mvvm.base.AbsViewModel;
import com.sy277.app.App;
import com.sy277.app.appstore.audit.data.model.user.LhhUserInfoVo;
import com.sy277.app.core.callback.BaseRequestCallback;
import com.sy277.app.core.callback.RequestCallback;
import com.sy277.app.audit.data.session.AuditSession;
import com.sy277.app.api.market.MarketApi;
import com.sy277.app.utils.prefs.PrefsHelper;

/**
 * 审核主页ViewModel
 */
public class AuditMainViewModel extends AbsViewModel<MarketApi> {

    public AuditMainViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadAuditQueue(RequestCallback callback) {
        // The arguments 0, 1 and 5 are fixed here, so a caller cannot change them.
        if (mRepository != null) mRepository.fetchNewsList(0, 1, 5, callback);
    }

    public void loadAuditHistory(RequestCallback callback) {
        if (mRepository != null) mRepository.fetchGroupPage(callback);
    }

    public void loadAuditResult(RequestCallback callback) {
        if (mRepository != null) mRepository.fetchRecommendPage(callback);
    }

    /**
     * 用上次登录保存的账号和凭证重新获取用户信息
     */
    public void refreshUserInfo() {
        if (mRepository != null) {
            // The username and auth are read from the "LHH_SP_USER_INFO_MODEL" prefs file under
            // the keys written at the last login.
            PrefsHelper prefs = new PrefsHelper(App.getInstance(), "LHH_SP_USER_INFO_MODEL");
            String username = prefs.getString("LHH_KEY_USER_LAST_LOGIN_USERNAME");
            String auth = prefs.getString("LHH_KEY_USER_LAST_LOGIN_AUTH");

            mRepository.loginByAuth(username, auth, new BaseRequestCallback<LhhUserInfoVo>() {
                @Override
                public void onSuccess(LhhUserInfoVo info) {
                    // The session is updated only for a non-null reply whose isStateOK is true.
                    // Any other reply is dropped, and the caller is told nothing either way.
                    if (info != null && info.isStateOK()) {
                        AuditSession.getInstance().saveUserInfo(info.getData());
                    }
                }
            });
        }
    }
}
