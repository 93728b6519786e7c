/*
 * Reuses PayInfoVo.DataBean, so trade orders carry the same out_trade_no, pay_str and version
 * fields as in-app pay orders.
 */
package com.sy277.app.core.data.model.transaction;

import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.user.PayInfoVo;

/**
 * Response of creating the pay order for buying a good: the order number and signed pay string.
 */
public class PayBeanVo extends BaseVo {
    private PayInfoVo.DataBean data;

    public PayInfoVo.DataBean getData() {
        return data;
    }
}
