/*
 * Plain data holder passed between the search screens and SearchHistoryManager, which stores each
 * field in the table column of the same meaning.
 */
package com.sy277.app.data.db.history;

/**
 * One entry of the game search history: the keyword or game name shown as a chip, the game it
 * came from (0 for a typed keyword), when it was searched, and which search screen (type) it
 * belongs to.
 */
public class SearchHistoryRecord {

    private int gameId;
    private int gameType;
    private String name;
    private long time;
    private int type;

    public int getGameId() {
        return gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public int getGameType() {
        return gameType;
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The search holders' name for setName: a clicked game is saved under its name.
     */
    public void setGameName(String gameName) {
        // Writes the same field as setName, so whichever of the two is called last decides the
        // stored name.
        this.name = gameName;
    }

    public long getTime() {
        return time;
    }

    /**
     * time is the sort key in getRecords, larger first; records with equal times fall back to
     * insertion order.
     */
    public void setTime(long time) {
        this.time = time;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
