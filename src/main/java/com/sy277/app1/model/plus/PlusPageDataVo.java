/*
 * Payload of PlusPageVo that feeds the whole member page. It holds the user's PlusInfo, the
 * PlusCardInfo offers, the pay channel order, and the rates from the shared trade type. Every part
 * is nullable on its own.
 */
package com.sy277.app1.model.plus;

import com.sy277.app.core.data.model.transaction.TradePayDataVo;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * The PLUS member page: the user's membership, the cards on sale (index 1 to 3: 7, 30 and 360
 * days), the pay channels in order, the currency rates, whether today's coins were claimed
 * (get_ptb 1) and the member count.
 */
public final class PlusPageDataVo {
    @Nullable
    private PlusInfo user_vip;
    /**
     * The offers sit at indexes 1 to 3, so the list needs at least four entries before index 3 is
     * read.
     */
    @Nullable
    private List<PlusCardInfo> amount_arr;
    @Nullable
    private List<Integer> pay_sort;
    @Nullable
    private TradePayDataVo.RateVo rate_arr;
    /**
     * Compare with 1 through the boxed value, because a null unboxes to an exception.
     */
    @Nullable
    private Integer get_ptb;
    @Nullable
    private Integer vip_count;

    @Nullable
    public final PlusInfo getUser_vip() {
        return user_vip;
    }

    @Nullable
    public final List<PlusCardInfo> getAmount_arr() {
        return amount_arr;
    }

    @Nullable
    public final List<Integer> getPay_sort() {
        return pay_sort;
    }

    @Nullable
    public final TradePayDataVo.RateVo getRate_arr() {
        return rate_arr;
    }

    @Nullable
    public final Integer getGet_ptb() {
        return get_ptb;
    }

    @Nullable
    public final Integer getVip_count() {
        return vip_count;
    }
}
