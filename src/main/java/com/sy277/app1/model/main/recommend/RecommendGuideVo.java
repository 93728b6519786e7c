/*
 * The list is fixed by the constructor and marked NotNull; it takes the same type as
 * RecommendDataVo.strategy_list.
 */
package com.sy277.app1.model.main.recommend;

import com.sy277.app1.model.game.GameGuideItemVo;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * The guide section of the recommend page.
 */
public final class RecommendGuideVo {
    @NotNull
    private List<GameGuideItemVo> list;

    public RecommendGuideVo(@NotNull List<GameGuideItemVo> list) {
        this.list = list;
    }

    @NotNull
    public final List<GameGuideItemVo> getList() {
        return list;
    }
}
