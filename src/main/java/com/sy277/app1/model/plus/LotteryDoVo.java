/*
 * Wraps the result of one spin. data holds the LotteryRewardVo and is nullable, so check it before
 * reading the reward.
 */
package com.sy277.app1.model.plus;

import com.sy277.app.core.data.model.BaseVo;

import org.jetbrains.annotations.Nullable;

/**
 * Response of one lottery spin: the reward won.
 */
public final class LotteryDoVo extends BaseVo {
    @Nullable
    private LotteryRewardVo data;

    @Nullable
    public final LotteryRewardVo getData() {
        return data;
    }
}
