/*
 * Holds the search row of a game list page. The page's game type is fixed by the constructor, and
 * the suggested word is set later through setGameSearch.
 */
package com.sy277.app.core.data.model.game;

/**
 * The search box row at the top of a game list page; gameSearch is the suggested search word
 * shown in it.
 */
public class GameSearchVo {
    private int game_type;
    private String gameSearch;

    public GameSearchVo(int game_type) {
        this.game_type = game_type;
    }

    public String getGameSearch() {
        return gameSearch;
    }

    public void setGameSearch(String gameSearch) {
        this.gameSearch = gameSearch;
    }
}
