package com.sy277.app1.model.search;

import org.jetbrains.annotations.Nullable;

/**
 * An activity found by a search. value is the search word, set by the search page
 * to highlight it.
 */
public final class SearchActiveVo {
    private int gameid;
    @Nullable
    private String gamename;
    @Nullable
    private String gameicon;
    private int game_type;
    @Nullable
    private String title;
    @Nullable
    private String url;
    private long begintime;
    private long endtime;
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
    public final String getTitle() {
        return title;
    }

    @Nullable
    public final String getUrl() {
        return url;
    }

    public final long getBegintime() {
        return begintime;
    }

    public final long getEndtime() {
        return endtime;
    }

    @Nullable
    public final String getValue() {
        return value;
    }

    public final void setValue(@Nullable String value) {
        this.value = value;
    }
}
