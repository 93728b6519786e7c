/*
 * One purchase row. expiry_time counts days and addtime counts seconds, so a 30-day card bought at
 * t ends at t + 30 * 86400.
 */
package com.sy277.app1.model.plus;

import org.jetbrains.annotations.Nullable;

/**
 * One of the user's PLUS purchases: the card level, its length in days and when it was bought
 * (addtime in seconds).
 */
public final class PlusRecordDataVo {
    @Nullable
    private Integer vip_level;
    @Nullable
    private Integer expiry_time;
    @Nullable
    private Long addtime;

    @Nullable
    public final Integer getVip_level() {
        return vip_level;
    }

    @Nullable
    public final Integer getExpiry_time() {
        return expiry_time;
    }

    @Nullable
    public final Long getAddtime() {
        return addtime;
    }
}
