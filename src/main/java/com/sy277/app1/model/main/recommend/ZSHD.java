/*
 * Wraps a single TablePlaqueVo that is supplied to the constructor and can be replaced later
 * through setData; it adds no state of its own.
 */
package com.sy277.app1.model.main.recommend;

import org.jetbrains.annotations.NotNull;

public final class ZSHD {
    @NotNull
    private TablePlaqueVo data;

    public ZSHD(@NotNull TablePlaqueVo data) {
        this.data = data;
    }

    @NotNull
    public final TablePlaqueVo getData() {
        return data;
    }

    public final void setData(@NotNull TablePlaqueVo data) {
        this.data = data;
    }
}
