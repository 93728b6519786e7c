/*
 * Payload of LotteryPageVo: the wheel image and the LotteryRecordVo entries for the bulletin. Each
 * part is nullable on its own.
 */
package com.sy277.app1.model.plus;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * The lottery page: wheel picture and the latest wins of all users.
 */
public final class LotteryPageDataVo {
    @Nullable
    private String lottery_pic;
    @Nullable
    private List<LotteryRecordVo> record_list;

    @Nullable
    public final String getLottery_pic() {
        return lottery_pic;
    }

    @Nullable
    public final List<LotteryRecordVo> getRecord_list() {
        return record_list;
    }
}
