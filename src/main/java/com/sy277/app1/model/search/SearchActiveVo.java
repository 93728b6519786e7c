/*
 * Adds the activity's title, link and time span to the fields shared in SearchGameVo.
 */
package com.sy277.app1.model.search;

import org.jetbrains.annotations.Nullable;

/**
 * An activity found by a search.
 */
public final class SearchActiveVo extends SearchGameVo {
    @Nullable
    private String title;
    @Nullable
    private String url;
    /**
     * These are primitive longs, so an unset time reads 0 rather than null.
     */
    private long begintime;
    private long endtime;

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
}
