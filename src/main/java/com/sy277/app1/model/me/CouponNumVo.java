/*
 * Wraps a nested DataBean that holds the coupon count. Callers go from data to count_v and check
 * for null at each step.
 */
package com.sy277.app1.model.me;

import com.sy277.app.core.data.model.BaseVo;

import org.jetbrains.annotations.Nullable;

/**
 * Response of the user's coupon count.
 */
public final class CouponNumVo extends BaseVo {
    @Nullable
    private DataBean data;

    @Nullable
    public final DataBean getData() {
        return data;
    }

    /**
     * count_v is the number of usable coupons, as text.
     */
    public static final class DataBean {
        /**
         * The count is text, not a number, so parse it before any arithmetic or comparison.
         */
        @Nullable
        private String count_v;

        @Nullable
        public final String getCount_v() {
            return count_v;
        }
    }
}
