/*
 * The fields are Integer, not int, so callers must null-check before unboxing; comparing a null
 * isSuccessPay with == 1 throws a NullPointerException.
 */
package com.sy277.app.core.data.model.pay;

/**
 * A recommended pay channel of the recharge page: the channel (paytype), its sub-channel code and
 * whether the user has paid with it before (isSuccessPay 1). Missing values are null.
 */
public class PayRecommendArr {
    private Integer paytype;
    private Integer paytypeCodeId;
    private Integer isSuccessPay;

    public Integer getPaytype() {
        return paytype;
    }

    public Integer getPaytypeCodeId() {
        return paytypeCodeId;
    }

    public Integer getIsSuccessPay() {
        return isSuccessPay;
    }
}
