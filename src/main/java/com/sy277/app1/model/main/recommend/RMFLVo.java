/*
 * Built from a title and RecommendGenreVo items, the element type of RecommendGenre.getList, but
 * here both are NotNull and fixed at construction.
 */
package com.sy277.app1.model.main.recommend;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * The genre section of the recommend page: title and genres.
 */
public final class RMFLVo {
    @NotNull
    private String title;
    @NotNull
    private List<RecommendGenreVo> data;

    public RMFLVo(@NotNull String title, @NotNull List<RecommendGenreVo> data) {
        this.title = title;
        this.data = data;
    }

    @NotNull
    public final String getTitle() {
        return title;
    }

    @NotNull
    public final List<RecommendGenreVo> getData() {
        return data;
    }
}
