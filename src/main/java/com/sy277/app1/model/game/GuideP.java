/*
 * The url is set once in the constructor and never changed.
 */
package com.sy277.app1.model.game;

import org.jetbrains.annotations.NotNull;

/**
 * Picture row of a guide page (url is the picture address).
 */
public final class GuideP {
    @NotNull
    private String url;

    public GuideP(@NotNull String url) {
        this.url = url;
    }

    @NotNull
    public final String getUrl() {
        return url;
    }
}
