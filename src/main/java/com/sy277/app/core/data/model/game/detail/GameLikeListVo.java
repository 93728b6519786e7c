/*
 * Wraps the suggested-games list for the detail page, keeping the same list GameInfoVo holds.
 */
package com.sy277.app.core.data.model.game.detail;

import com.sy277.app.core.data.model.game.GameInfoVo;

import java.util.List;

/**
 * The "you may also like" block of the game detail page: the suggested games.
 */
public class GameLikeListVo {
    private List<GameInfoVo> like_game_list;

    public GameLikeListVo(List<GameInfoVo> like_game_list) {
        this.like_game_list = like_game_list;
    }

    public List<GameInfoVo> getLike_game_list() {
        return like_game_list;
    }
}
