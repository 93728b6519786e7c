/*
 * All three values are nullable Strings, so genre_id is compared as text.
 */
package com.sy277.app1.model.main.recommend;

import org.jetbrains.annotations.Nullable;

/**
 * A genre of the recommend page; bg_color is its colour string, or empty for the default palette.
 */
public final class RecommendGenreVo {
    @Nullable
    private String genre_id;
    @Nullable
    private String genre_name;
    /**
     * It may also be null, so check for null as well as empty before parsing it as a colour.
     */
    @Nullable
    private String bg_color;

    @Nullable
    public final String getGenre_id() {
        return genre_id;
    }

    @Nullable
    public final String getGenre_name() {
        return genre_name;
    }

    @Nullable
    public final String getBg_color() {
        return bg_color;
    }
}
