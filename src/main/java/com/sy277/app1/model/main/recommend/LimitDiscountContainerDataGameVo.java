/*
 * Adds genre, labels and flash_type to the fields inherited from RecommendLimitDiscountGameItem.
 * All three may be null.
 */
package com.sy277.app1.model.main.recommend;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * A game of the limited-discount page: the section's game with its genre and labels; flash_type
 * "2" picks the other banner.
 */
public final class LimitDiscountContainerDataGameVo extends RecommendLimitDiscountGameItem {
    @Nullable
    private String genre_str;
    @Nullable
    private List<RecommendLabel> game_labels;
    /**
     * A String, so compare it as text; null or any value other than "2" keeps the first banner.
     */
    @Nullable
    private String flash_type;

    @Nullable
    public final String getGenre_str() {
        return genre_str;
    }

    @Nullable
    public final List<RecommendLabel> getGame_labels() {
        return game_labels;
    }

    @Nullable
    public final String getFlash_type() {
        return flash_type;
    }
}
