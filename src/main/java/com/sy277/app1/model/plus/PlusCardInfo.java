/*
 * One card offer. Its numbers are boxed and nullable, and preferential_amount alone is text.
 */
package com.sy277.app1.model.plus;

import org.jetbrains.annotations.Nullable;

/**
 * One PLUS card on sale: its level, price (total), gift amount and length in days.
 */
public final class PlusCardInfo {
    @Nullable
    private Integer vip_level;
    @Nullable
    private Integer total;
    @Nullable
    private String preferential_amount;
    /**
     * This is a length in days, e.g. 30 for the second card. PlusInfo's end times, by contrast,
     * are in seconds.
     */
    @Nullable
    private Integer expiry_time;

    @Nullable
    public final Integer getVip_level() {
        return vip_level;
    }

    @Nullable
    public final Integer getTotal() {
        return total;
    }

    @Nullable
    public final String getPreferential_amount() {
        return preferential_amount;
    }

    @Nullable
    public final Integer getExpiry_time() {
        return expiry_time;
    }
}
