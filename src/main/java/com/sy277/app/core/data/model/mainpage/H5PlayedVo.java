/*
 * Wraps a list of played games as one list row, so the whole list is drawn by a single item view;
 * the constructor stores the list it is given, not a copy.
 */
package com.sy277.app.core.data.model.mainpage;

import com.sy277.app.core.data.model.game.GameInfoVo;

import java.util.List;

/**
 * The "recently played" row of the H5 game page: the games the user played.
 */
public class H5PlayedVo {
    private List<GameInfoVo> play_list;

    public H5PlayedVo(List<GameInfoVo> play_list) {
        this.play_list = play_list;
    }

    public List<GameInfoVo> getPlay_list() {
        return play_list;
    }
}
