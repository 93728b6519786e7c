package com.sy277.app.core.vm.pay;

import com.sy277.app.core.callback.RequestCallback;
import com.sy277.app.core.data.model.pay.StoreDataVo;
import com.sy277.app.core.data.model.user.PayInfoVo;
import com.sy277.app.core.vm.BaseRepository;

/**
 * Recharge (platform coins) calls:
 *   recharge_store  -                                                    StoreDataVo (amounts per currency)
 *   user_recharge   paytype, paytype_code, amount, currency_code, wx_pay_type, ali_pay_type   PayInfoVo
 */
public class RechargeRepository extends BaseRepository {

    public void loadStoreData(RequestCallback<StoreDataVo> callback) {
        post(map("recharge_store"), StoreDataVo.class, callback);
    }

    public void createOrder(String wxPayType, String aliPayType, int payType, int payTypeCodeId, String amount, String currency, RequestCallback<PayInfoVo> callback) {
        post(map("user_recharge", "paytype", payType, "paytype_code", payTypeCodeId, "amount", amount, "currency_code", currency,
                "wx_pay_type", wxPayType, "ali_pay_type", aliPayType), PayInfoVo.class, callback);
    }
}
