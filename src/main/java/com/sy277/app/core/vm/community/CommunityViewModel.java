package com.sy277.app.core.vm.community;

import android.app.Application;

import androidx.annotation.NonNull;

import com.sy277.app.core.callback.RequestCallback;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.community.UserIntegralVo;
import com.sy277.app.core.data.model.community.integral.IntegralMallListVo;
import com.sy277.app.core.vm.BaseViewModel;

/**
 * Points mall requests, forwarded to CommunityRepository; nothing is sent when there is no
 * repository. refreshUserData (BaseViewModel) updates the user after an exchange.
 */
public class CommunityViewModel extends BaseViewModel<CommunityRepository> {

    public CommunityViewModel(@NonNull Application application) {
        super(application);
    }

    public void getUserIntegral(RequestCallback<UserIntegralVo> callback) {
        if (mRepository != null) mRepository.getUserIntegral(callback);
    }

    public void getIntegralMallData(RequestCallback<IntegralMallListVo> callback) {
        if (mRepository != null) mRepository.getIntegralMallData(callback);
    }

    public void exchangeCoupon(int couponId, RequestCallback<BaseVo> callback) {
        if (mRepository != null) mRepository.exchangeCoupon(couponId, callback);
    }

    public void exchangeVip(int gId, RequestCallback<BaseVo> callback) {
        if (mRepository != null) mRepository.exchangeVip(gId, callback);
    }
}
