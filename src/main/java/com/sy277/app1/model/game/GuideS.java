/*
 * The text is set once in the constructor and never changed.
 */
package com.sy277.app1.model.game;

import org.jetbrains.annotations.NotNull;

/**
 * Text paragraph row of a guide page.
 */
public final class GuideS {
    @NotNull
    private String content;

    public GuideS(@NotNull String content) {
        this.content = content;
    }

    @NotNull
    public final String getContent() {
        return content;
    }
}
