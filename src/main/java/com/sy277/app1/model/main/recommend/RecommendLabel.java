/*
 * Holds one game's tag name; label_name is a nullable string with no parsing.
 */
package com.sy277.app1.model.main.recommend;

import org.jetbrains.annotations.Nullable;

/**
 * A label of a game, shown as a tag.
 */
public final class RecommendLabel {
    @Nullable
    private String label_name;

    @Nullable
    public final String getLabel_name() {
        return label_name;
    }
}
