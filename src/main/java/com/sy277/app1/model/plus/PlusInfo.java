/*
 * The user's membership state, as read from PlusPageDataVo.user_vip.
 */
package com.sy277.app1.model.plus;

import org.jetbrains.annotations.Nullable;

/**
 * The user's PLUS membership: level and end times in seconds (of the VIP and of the card).
 */
public final class PlusInfo {
    @Nullable
    private Integer vip_level;
    /**
     * Both end times are in seconds; multiply by 1000 for millisecond APIs such as java.util.Date.
     */
    @Nullable
    private Long endtime_vip;
    @Nullable
    private Long endtime;

    @Nullable
    public final Integer getVip_level() {
        return vip_level;
    }

    @Nullable
    public final Long getEndtime_vip() {
        return endtime_vip;
    }

    @Nullable
    public final Long getEndtime() {
        return endtime;
    }
}
