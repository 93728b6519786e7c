package com.sy277.app1.model.search;

import org.jetbrains.annotations.Nullable;

/**
 * A game server found by a search. value is the search word, set by the search page
 * to highlight it.
 */
public final class SearchServerVo {
    private int gameid;
    @Nullable
    private String gamename;
    @Nullable
    private String gameicon;
    private int game_type;
    private long server_begintime;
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

    public final long getServer_begintime() {
        return server_begintime;
    }

    @Nullable
    public final String getValue() {
        return value;
    }

    public final void setValue(@Nullable String value) {
        this.value = value;
    }
}
