/*
 * Pairs the wheel sector with the reward's kind and amount.
 */
package com.sy277.app1.model.plus;

import org.jetbrains.annotations.Nullable;

/**
 * The reward of a spin: reward_id is its sector of the wheel (1 to 8), type its kind ("integral",
 * "coupon", ...) and amount how much.
 */
public final class LotteryRewardVo {
    /**
     * This is a primitive int, so it reads 0 if never set, and 0 lies outside the 1 to 8 sector
     * range.
     */
    private int reward_id;
    @Nullable
    private String type;
    /**
     * Unlike reward_id, this is boxed and nullable.
     */
    @Nullable
    private Integer amount;

    public final int getReward_id() {
        return reward_id;
    }

    @Nullable
    public final String getType() {
        return type;
    }

    @Nullable
    public final Integer getAmount() {
        return amount;
    }
}
