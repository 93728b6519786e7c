/*
 * Holds a search result row built from a GameInfoVo. The constructor copies five game fields once.
 * The search word is set afterwards through setSearchValue, so the row can highlight it.
 */
package com.sy277.app.core.data.model.game.search;

import com.sy277.app.core.data.model.game.GameInfoVo;

/**
 * A game row of the search results: the few game fields the row shows, plus the search word
 * that found it (for highlighting).
 */
public class GameSimpleInfoVo {
    private int gameid;
    private String gamename;
    private String gameicon;
    private int game_type;
    private String genre_str;
    private String searchValue;

    /**
     * gameInfoVo must not be null, or the first getter call throws NullPointerException.
     * searchValue stays null until setSearchValue.
     */
    public GameSimpleInfoVo(GameInfoVo gameInfoVo) {
        this.gameid = gameInfoVo.getGameid();
        this.gamename = gameInfoVo.getGamename();
        this.gameicon = gameInfoVo.getGameicon();
        this.game_type = gameInfoVo.getGame_type();
        this.genre_str = gameInfoVo.getGenre_str();
    }

    public int getGameid() {
        return gameid;
    }

    public String getGamename() {
        return gamename;
    }

    public String getGameicon() {
        return gameicon;
    }

    public int getGame_type() {
        return game_type;
    }

    public String getGenre_str() {
        return genre_str;
    }

    public String getSearchValue() {
        return searchValue;
    }

    /**
     * Must be called before the row is shown if highlighting is wanted.
     */
    public void setSearchValue(String searchValue) {
        this.searchValue = searchValue;
    }
}
