/*
 * Pairs the guide with its game; either part may be null.
 */
package com.sy277.app1.model.game;

import com.sy277.app.core.data.model.game.GameInfoVo;

import org.jetbrains.annotations.Nullable;

/**
 * A guide with the game it is about.
 */
public final class GameGuideDetailVo {
    @Nullable
    private GameGuideItemVo info;
    @Nullable
    private GameInfoVo gameinfo;

    @Nullable
    public final GameGuideItemVo getInfo() {
        return info;
    }

    @Nullable
    public final GameInfoVo getGameinfo() {
        return gameinfo;
    }
}
