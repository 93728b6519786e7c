package com.sy277.app.core.vm.community;

import com.sy277.app.core.callback.RequestCallback;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.community.UserIntegralVo;
import com.sy277.app.core.data.model.community.integral.IntegralMallListVo;
import com.sy277.app.core.vm.BaseRepository;

/**
 * Points mall calls:
 *   user_integral             -           UserIntegralVo (the user's points)
 *   integral_mall             -           IntegralMallListVo (coupon_list, vip_list)
 *   integral_coupon_exchange  coupon_id   BaseVo
 *   integral_vip_exchange     g_id        BaseVo
 */
public class CommunityRepository extends BaseRepository {

    public void getUserIntegral(RequestCallback<UserIntegralVo> callback) {
        post(map("user_integral"), UserIntegralVo.class, callback);
    }

    public void getIntegralMallData(RequestCallback<IntegralMallListVo> callback) {
        post(map("integral_mall"), IntegralMallListVo.class, callback);
    }

    public void exchangeCoupon(int couponId, RequestCallback<BaseVo> callback) {
        post(map("integral_coupon_exchange", "coupon_id", couponId), BaseVo.class, callback);
    }

    public void exchangeVip(int gId, RequestCallback<BaseVo> callback) {
        post(map("integral_vip_exchange", "g_id", gId), BaseVo.class, callback);
    }
}
