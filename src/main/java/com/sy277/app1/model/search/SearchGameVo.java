/*
 * Abstract base of the activity, card and server results. gameid and game_type are primitive ints
 * that read 0 when unset, and the other fields are nullable.
 */
package com.sy277.app1.model.search;

import org.jetbrains.annotations.Nullable;

/**
 * What a search finds about a game (an activity, a gift card, a server): the game's id, name,
 * icon and type. value is the search word, set by the search page to highlight it.
 */
public abstract class SearchGameVo {
    private int gameid;
    @Nullable
    private String gamename;
    @Nullable
    private String gameicon;
    private int game_type;
    @Nullable
    private String value;

    public final int getGameid() {
        return gameid;
    }

    @Nullable
    public final String getGamename() {
        return gamename;
    }

    @Nullable
    public final String getGameicon() {
        return gameicon;
    }

    public final int getGame_type() {
        return game_type;
    }

    @Nullable
    public final String getValue() {
        return value;
    }

    /**
     * value is the only field with a setter. It stays null until the search page puts the search
     * word on the row, so highlighting code must allow null.
     */
    public final void setValue(@Nullable String value) {
        this.value = value;
    }
}
