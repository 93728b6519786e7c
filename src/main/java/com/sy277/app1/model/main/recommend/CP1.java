/*
 * Exists only to give this plaque its own row class, so the adapter can bind it to a holder apart
 * from CP.
 */
package com.sy277.app1.model.main.recommend;

import org.jetbrains.annotations.NotNull;

/**
 * Recommend-page row for a picture plaque with a description and a tag (tp_type 1); it wraps the plaque.
 */
public final class CP1 {
    @NotNull
    private TablePlaqueVo data;

    public CP1(@NotNull TablePlaqueVo data) {
        this.data = data;
    }

    @NotNull
    public final TablePlaqueVo getData() {
        return data;
    }
}
