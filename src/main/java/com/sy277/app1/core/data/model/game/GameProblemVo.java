/*
 * Holds one game reference set once at construction; ProblemHolder binds rows to it and hands its
 * game to the feedback screen.
 */
package com.sy277.app1.core.data.model.game;

import com.sy277.app.core.data.model.game.GameInfoVo;

import org.jetbrains.annotations.Nullable;

/**
 * The problem-report row of the game detail page; it carries the game it is about (may be
 * null while the detail is loading).
 */
public final class GameProblemVo {
    @Nullable
    private GameInfoVo gameInfoVo;

    public GameProblemVo(@Nullable GameInfoVo gameInfoVo) {
        this.gameInfoVo = gameInfoVo;
    }

    @Nullable
    public final GameInfoVo getGameInfoVo() {
        return gameInfoVo;
    }
}
