/*
 * Both lists may be null, so a later page can lack the recommended guides without breaking the
 * type.
 */
package com.sy277.app1.model.game;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * One page of game guides; the recommended guides (shown as a header) come with the first page.
 */
public final class GameGuideDataVo {
    /**
     * Same element type as GuideHeaderVo's list, so it can be passed to setList as it stands.
     */
    @Nullable
    private List<GuideHeaderVo.StrategyVo> strategy_recommend;
    @Nullable
    private List<GameGuideItemVo> list;

    @Nullable
    public final List<GuideHeaderVo.StrategyVo> getStrategy_recommend() {
        return strategy_recommend;
    }

    @Nullable
    public final List<GameGuideItemVo> getList() {
        return list;
    }
}
