/*
 * p is set once in the constructor and has no setter, so a header keeps the same picture string.
 */
package com.sy277.app1.model.game;

import org.jetbrains.annotations.NotNull;

/**
 * Header row of a game collection that shows a picture (p is its address).
 */
public final class GameCollectionImageHeaderVo {
    @NotNull
    private String p;

    public GameCollectionImageHeaderVo(@NotNull String p) {
        this.p = p;
    }

    @NotNull
    public final String getP() {
        return p;
    }
}
