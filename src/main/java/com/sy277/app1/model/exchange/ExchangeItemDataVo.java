/*
 * Holds one record; addtime is a boxed Long that may be null, so unbox it only after a null check.
 */
package com.sy277.app1.model.exchange;

import org.jetbrains.annotations.Nullable;

/**
 * One exchange record: what was received and when (addtime in seconds).
 */
public final class ExchangeItemDataVo {
    @Nullable
    private String remarks;
    @Nullable
    private Long addtime;

    @Nullable
    public final String getRemarks() {
        return remarks;
    }

    @Nullable
    public final Long getAddtime() {
        return addtime;
    }
}
