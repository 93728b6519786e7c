/*
 * n is required and d optional, and all three are fixed by the constructor. integral is a single
 * flag, so a row is either the points row or a coupon row, never both.
 */
package com.sy277.app1.model.main;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * One row of the returning-user reward dialog: name n, description d, and whether it is the
 * points reward (otherwise a coupon).
 */
public final class RewardVo {
    @NotNull
    private String n;
    @Nullable
    private String d;
    private boolean integral;

    public RewardVo(@NotNull String n, @Nullable String d, boolean integral) {
        this.n = n;
        this.d = d;
        this.integral = integral;
    }

    @NotNull
    public final String getN() {
        return n;
    }

    @Nullable
    public final String getD() {
        return d;
    }

    public final boolean isIntegral() {
        return integral;
    }
}
