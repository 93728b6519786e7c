/*
 * Passes the coupon list and code redemption from the screen to MyCouponsListRepository with the
 * same arguments and callback.
 */
package com.sy277.app.core.vm.user.welfare;

import android.app.Application;

import androidx.annotation.NonNull;

import com.sy277.app.core.callback.RequestCallback;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.welfare.MyCouponsListVo;
import com.sy277.app.core.vm.BaseViewModel;

/**
 * The user's coupon list and code redemption, forwarded to MyCouponsListRepository; nothing is
 * sent when there is no repository.
 */
public class MyCouponsListViewModel extends BaseViewModel<MyCouponsListRepository> {

    public MyCouponsListViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * With no repository the list request is dropped, so neither the callback nor the repository's
     * page-state event is produced.
     */
    public void getCouponsList(int page, String type, RequestCallback<MyCouponsListVo> callback) {
        if (mRepository != null) mRepository.getCouponsList(page, type, callback);
    }

    public void exchangeCoupon(String code, RequestCallback<BaseVo> callback) {
        if (mRepository != null) mRepository.exchangeCoupon(code, callback);
    }
}
