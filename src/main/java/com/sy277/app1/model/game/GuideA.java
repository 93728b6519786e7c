/*
 * The code is set once in the constructor and never changed.
 */
package com.sy277.app1.model.game;

import org.jetbrains.annotations.NotNull;

/**
 * Activation-code row of a guide page.
 */
public final class GuideA {
    @NotNull
    private String code;

    public GuideA(@NotNull String code) {
        this.code = code;
    }

    @NotNull
    public final String getCode() {
        return code;
    }
}
