/*
 * Adds only the single guide detail to BaseVo; data may be null.
 */
package com.sy277.app1.model.game;

import com.sy277.app.core.data.model.BaseVo;

import org.jetbrains.annotations.Nullable;

/**
 * Response of one game guide.
 */
public final class GameGuideInfoVo extends BaseVo {
    @Nullable
    private GameGuideDetailVo data;

    @Nullable
    public final GameGuideDetailVo getData() {
        return data;
    }
}
