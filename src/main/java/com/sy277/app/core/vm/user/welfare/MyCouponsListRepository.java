package com.sy277.app.core.vm.user.welfare;

import com.sy277.app.core.callback.RequestCallback;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.welfare.MyCouponsListVo;
import com.sy277.app.core.vm.BaseRepository;

/**
 * The user's coupons:
 *   user_coupon_list  page, type (unused|used|expired)   MyCouponsListVo
 *   exchange_code     code                              BaseVo (redeems an exchange code)
 */
public class MyCouponsListRepository extends BaseRepository {

    public void getCouponsList(int page, String type, RequestCallback<MyCouponsListVo> callback) {
        post(map("user_coupon_list", "page", page, "type", type), MyCouponsListVo.class, callback);
    }

    public void exchangeCoupon(String code, RequestCallback<BaseVo> callback) {
        post(map("exchange_code", "code", code), BaseVo.class, callback);
    }
}
