/*
 * One bulletin entry that pairs a user's nickname with the prize text. Both are nullable strings
 * and nothing here parses them.
 */
package com.sy277.app1.model.plus;

import org.jetbrains.annotations.Nullable;

/**
 * A recent win of some user, shown in the scrolling bulletin.
 */
public final class LotteryRecordVo {
    @Nullable
    private String user_nickname;
    @Nullable
    private String remarks;

    @Nullable
    public final String getUser_nickname() {
        return user_nickname;
    }

    @Nullable
    public final String getRemarks() {
        return remarks;
    }
}
