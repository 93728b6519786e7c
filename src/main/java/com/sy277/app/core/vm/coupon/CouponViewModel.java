package com.sy277.app.core.vm.coupon;

import android.app.Application;

import androidx.annotation.NonNull;

import com.sy277.app.core.callback.RequestCallback;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.coupon.CouponListVo;
import com.sy277.app.core.vm.BaseViewModel;

/**
 * Coupon centre requests (all coupons or a game's), forwarded to CouponRepository; nothing is
 * sent when there is no repository.
 */
public class CouponViewModel extends BaseViewModel<CouponRepository> {

    public CouponViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadCouponList(RequestCallback<CouponListVo> callback) {
        if (mRepository != null) mRepository.loadCouponList(callback);
    }

    public void exchangeCoupon(String couponId, RequestCallback<BaseVo> callback) {
        if (mRepository != null) mRepository.exchangeCoupon(couponId, callback);
    }

    public void getGameCouponList(int gameid, RequestCallback<CouponListVo> callback) {
        if (mRepository != null) mRepository.getGameCouponList(gameid, callback);
    }
}
