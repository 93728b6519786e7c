/*
 * Exists only to give this plaque its own row class, since the adapter picks a holder by row
 * class.
 */
package com.sy277.app1.model.main.recommend;

import org.jetbrains.annotations.NotNull;

/**
 * Recommend-page row for a picture plaque (tp_type 5); it wraps the plaque.
 */
public final class CP {
    @NotNull
    private TablePlaqueVo data;

    public CP(@NotNull TablePlaqueVo data) {
        this.data = data;
    }

    @NotNull
    public final TablePlaqueVo getData() {
        return data;
    }
}
