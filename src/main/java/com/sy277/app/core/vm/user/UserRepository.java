package com.sy277.app.core.vm.user;

import com.sy277.app.core.callback.RequestCallback;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.vm.BaseRepository;
import com.sy277.app1.model.exchange.ExchangeListVo;
import com.sy277.app1.model.exchange.ExchangeVo;
import com.sy277.app1.model.me.CouponNumVo;
import com.sy277.app1.model.me.ExtendsVo;

/**
 * "Me" page calls:
 *   user_extends       -           ExtendsVo (user_banner)
 *   exchange_code      code        ExchangeVo (what the code gave: code_type vip|coupon|integral, desc)
 *   exchange_list      -           ExchangeListVo (the user's exchanges)
 *   user_coupon_count  -           CouponNumVo (count_v)
 *   user_destroy       uid, token  BaseVo (removes the account)
 */
public class UserRepository extends BaseRepository {

    public void getExtends(RequestCallback<ExtendsVo> callback) {
        post(map("user_extends"), ExtendsVo.class, callback);
    }

    public void exchange(String code, RequestCallback<ExchangeVo> callback) {
        post(map("exchange_code", "code", code), ExchangeVo.class, callback);
    }

    public void getExchangeList(RequestCallback<ExchangeListVo> callback) {
        post(map("exchange_list"), ExchangeListVo.class, callback);
    }

    public void getCouponNum(RequestCallback<CouponNumVo> callback) {
        post(map("user_coupon_count"), CouponNumVo.class, callback);
    }

    public void destroyUser(String uid, String token, RequestCallback<BaseVo> callback) {
        post(map("user_destroy", "uid", uid, "token", token), BaseVo.class, callback);
    }
}
