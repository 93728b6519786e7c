/*
 * Adds the good's status and its payment countdown to the fields inherited from TradeGoodInfoVo;
 * both are read-only here.
 */
package com.sy277.app.appstore.audit.data.model.transaction;

import com.sy277.app.core.data.model.transaction.TradeGoodInfoVo;

/**
 * One trade good in a list. show_time is in seconds, count_down the seconds left to pay;
 * isSelled is 2 once sold.
 */
public class AuditTradeGoodInfoVo extends TradeGoodInfoVo {
    private int goods_status;
    /**
     * count_down reads 0 when the response leaves it out.
     */
    private int count_down;

    public int getGoods_status() {
        return goods_status;
    }

    public int getCount_down() {
        return count_down;
    }
}
