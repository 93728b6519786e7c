/*
 * Wraps LotteryPageDataVo as data. Check it for null before reading the picture or the records.
 */
package com.sy277.app1.model.plus;

import com.sy277.app.core.data.model.BaseVo;

import org.jetbrains.annotations.Nullable;

/**
 * Response of the lottery page.
 */
public final class LotteryPageVo extends BaseVo {
    @Nullable
    private LotteryPageDataVo data;

    @Nullable
    public final LotteryPageDataVo getData() {
        return data;
    }
}
