package com.sy277.app.core.vm.coupon;

import com.sy277.app.core.callback.RequestCallback;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.coupon.CouponListVo;
import com.sy277.app.core.vm.BaseRepository;

/**
 * Coupon centre calls:
 *   coupon_list  -          CouponListVo (coupon_list, coupon_list_vip, coupon_list_mall)
 *   coupon_get   coupon_id  BaseVo
 *   coupon_list  gameid     CouponListVo (a game's coupons)
 */
public class CouponRepository extends BaseRepository {

    public void loadCouponList(RequestCallback<CouponListVo> callback) {
        post(map("coupon_list"), CouponListVo.class, callback);
    }

    public void exchangeCoupon(String couponId, RequestCallback<BaseVo> callback) {
        post(map("coupon_get", "coupon_id", couponId), BaseVo.class, callback);
    }

    public void getGameCouponList(int gameid, RequestCallback<CouponListVo> callback) {
        post(map("coupon_list", "gameid", gameid), CouponListVo.class, callback);
    }
}
