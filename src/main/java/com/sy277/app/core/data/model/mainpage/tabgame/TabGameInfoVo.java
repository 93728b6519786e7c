/*
 * All three values are fixed by the constructor, so switching tab means building a new object.
 * maxGameId is text, so comparing it with numeric game ids needs a parse first.
 */
package com.sy277.app.core.data.model.mainpage.tabgame;

/**
 * The hot/newest switch row of a game list page: which tab is on, the page's game type and the
 * newest game id (as text) used to flag new games.
 */
public class TabGameInfoVo {
    private boolean isHot;
    private int gameType;
    private String maxGameId;

    public TabGameInfoVo(boolean isHot, int gameType, String maxGameId) {
        this.isHot = isHot;
        this.gameType = gameType;
        this.maxGameId = maxGameId;
    }

    public boolean isHot() {
        return isHot;
    }

    public int getGameType() {
        return gameType;
    }

    public String getMaxGameId() {
        return maxGameId;
    }
}
