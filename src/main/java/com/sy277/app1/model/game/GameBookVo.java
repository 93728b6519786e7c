/*
 * Adds only the list of date groups to BaseVo; data may be null, and the group order is kept as
 * received.
 */
package com.sy277.app1.model.game;

import com.sy277.app.core.data.model.BaseVo;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * Response of the reservable games, grouped by date.
 */
public final class GameBookVo extends BaseVo {
    @Nullable
    private List<GameBookGroupVo> data;

    @Nullable
    public final List<GameBookGroupVo> getData() {
        return data;
    }
}
