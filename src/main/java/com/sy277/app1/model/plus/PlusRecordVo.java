/*
 * Wraps the purchase list directly as data, as LotteryHistoryVo does. The list is nullable.
 */
package com.sy277.app1.model.plus;

import com.sy277.app.core.data.model.BaseVo;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * Response of the user's PLUS purchases.
 */
public final class PlusRecordVo extends BaseVo {
    @Nullable
    private List<PlusRecordDataVo> data;

    @Nullable
    public final List<PlusRecordDataVo> getData() {
        return data;
    }
}
