/*
 * Adds only the page data to BaseVo; data may be null.
 */
package com.sy277.app1.model.game;

import com.sy277.app.core.data.model.BaseVo;

import org.jetbrains.annotations.Nullable;

/**
 * Response of one page of game guides.
 */
public final class GameGuideVo extends BaseVo {
    @Nullable
    private GameGuideDataVo data;

    @Nullable
    public final GameGuideDataVo getData() {
        return data;
    }
}
