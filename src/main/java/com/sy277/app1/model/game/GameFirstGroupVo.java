/*
 * One date group of the answer that GameFirstVo holds in a list. The label and the game list may
 * each be null.
 */
package com.sy277.app1.model.game;

import com.sy277.app.core.data.model.game.GameInfoVo;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * The games first released on one date: the date label and its games.
 */
public final class GameFirstGroupVo {
    @Nullable
    private String time_lable;
    @Nullable
    private List<GameInfoVo> list;

    @Nullable
    public final String getTime_lable() {
        return time_lable;
    }

    @Nullable
    public final List<GameInfoVo> getList() {
        return list;
    }
}
