/*
 * Every field is a nullable String, so amount and status are compared or parsed as text.
 */
package com.sy277.app1.model.main.recommend;

import org.jetbrains.annotations.Nullable;

/**
 * A coupon offered with a new game: id, amount, the condition text (use_cdt_2) and status, which
 * is "10" once the user has taken it.
 */
public final class CouponInfoVo {
    @Nullable
    private String coupon_id;
    @Nullable
    private String amount;
    @Nullable
    private String use_cdt_2;
    @Nullable
    private String status;

    @Nullable
    public final String getCoupon_id() {
        return coupon_id;
    }

    @Nullable
    public final String getAmount() {
        return amount;
    }

    @Nullable
    public final String getUse_cdt_2() {
        return use_cdt_2;
    }

    @Nullable
    public final String getStatus() {
        return status;
    }

    /**
     * status is the only field with a setter, so it is the one value that can change after
     * loading; the others stay as received.
     */
    public final void setStatus(@Nullable String status) {
        this.status = status;
    }
}
