/*
 * One history entry with a boxed time and a text description, and either may be null.
 */
package com.sy277.app1.model.plus;

import org.jetbrains.annotations.Nullable;

/**
 * One of the user's lottery records: what was won and when (addtime in seconds).
 */
public final class LotteryHistoryDataVo {
    /**
     * These are seconds; multiply by 1000 before passing the value to APIs that take milliseconds.
     */
    @Nullable
    private Long addtime;
    @Nullable
    private String remarks;

    @Nullable
    public final Long getAddtime() {
        return addtime;
    }

    @Nullable
    public final String getRemarks() {
        return remarks;
    }
}
