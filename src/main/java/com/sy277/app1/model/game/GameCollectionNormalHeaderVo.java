/*
 * p is set once in the constructor and has no setter, so a header keeps the same title string.
 */
package com.sy277.app1.model.game;

import org.jetbrains.annotations.NotNull;

/**
 * Header row of a game collection that shows a title text (p).
 */
public final class GameCollectionNormalHeaderVo {
    @NotNull
    private String p;

    public GameCollectionNormalHeaderVo(@NotNull String p) {
        this.p = p;
    }

    @NotNull
    public final String getP() {
        return p;
    }
}
