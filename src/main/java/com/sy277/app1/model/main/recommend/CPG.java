/*
 * Exists only to give this plaque its own row class, so the adapter can bind it to a holder apart
 * from CP2.
 */
package com.sy277.app1.model.main.recommend;

import org.jetbrains.annotations.NotNull;

/**
 * Recommend-page row for a plaque of games shown in pages of three (tp_type 3); it wraps the plaque.
 */
public final class CPG {
    @NotNull
    private TablePlaqueVo data;

    public CPG(@NotNull TablePlaqueVo data) {
        this.data = data;
    }

    @NotNull
    public final TablePlaqueVo getData() {
        return data;
    }
}
