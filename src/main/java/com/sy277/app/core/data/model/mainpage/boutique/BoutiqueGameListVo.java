/*
 * Groups the recommended games into one list row; the constructor sets only the games, so
 * game_type stays 0 until setGame_type is called with the page's type.
 */
package com.sy277.app.core.data.model.mainpage.boutique;

import com.sy277.app.core.data.model.game.GameInfoVo;

import java.util.List;

/**
 * The "recommended games" row of a game list page: the games and the page's game type.
 */
public class BoutiqueGameListVo {
    private List<GameInfoVo> data;
    private int game_type;

    public BoutiqueGameListVo(List<GameInfoVo> data) {
        this.data = data;
    }

    public List<GameInfoVo> getData() {
        return data;
    }

    public int getGame_type() {
        return game_type;
    }

    public void setGame_type(int game_type) {
        this.game_type = game_type;
    }
}
