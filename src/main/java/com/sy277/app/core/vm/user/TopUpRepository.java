/*
 * One post for a top-up order, answered as PayInfoVo through the caller's callback.
 */
package com.sy277.app.core.vm.user;

import com.sy277.app.core.callback.RequestCallback;
import com.sy277.app.core.data.model.user.PayInfoVo;
import com.sy277.app.core.vm.BaseRepository;

/**
 * Top-up call:
 *   user_recharge  paytype, amount   PayInfoVo
 */
public class TopUpRepository extends BaseRepository {

    /**
     * Unlike RechargeRepository, payType is a string here and there is no channel, currency or
     * decoding step.
     */
    public void recharge(String payType, String amount, RequestCallback<PayInfoVo> callback) {
        post(map("user_recharge", "paytype", payType, "amount", amount), PayInfoVo.class, callback);
    }
}
