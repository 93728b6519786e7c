/*
 * One class serves two roles: it is parsed from a reply through BaseVo, or it is built with the
 * constructor from a genre list to sit in a game list. In the second role game_type starts at 0
 * and must be set with setGame_type.
 */
package com.sy277.app.core.data.model.mainpage.navigation;

import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.game.GameNavigationVo;

import java.util.List;

/**
 * The genre navigation: parsed as a response (data is the genre list), and also added to a game
 * list page as the navigation row, where game_type is the page's game type.
 */
public class GameNavigationListVo extends BaseVo {
    private List<GameNavigationVo> data;
    private int game_type;

    public GameNavigationListVo(List<GameNavigationVo> data) {
        this.data = data;
    }

    public List<GameNavigationVo> getData() {
        return data;
    }

    public int getGame_type() {
        return game_type;
    }

    public void setGame_type(int game_type) {
        this.game_type = game_type;
    }
}
