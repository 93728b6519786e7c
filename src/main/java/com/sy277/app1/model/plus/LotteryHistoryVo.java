/*
 * Wraps the history list directly as data, not inside a nested data object. The list is nullable.
 */
package com.sy277.app1.model.plus;

import com.sy277.app.core.data.model.BaseVo;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * Response of the user's lottery records.
 */
public final class LotteryHistoryVo extends BaseVo {
    @Nullable
    private List<LotteryHistoryDataVo> data;

    @Nullable
    public final List<LotteryHistoryDataVo> getData() {
        return data;
    }
}
