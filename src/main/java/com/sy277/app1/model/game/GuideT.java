/*
 * All four values are fixed by the constructor and may be null. time and see are boxed like
 * GameGuideItemVo's fabutime and hits, so those can be passed in without unboxing.
 */
package com.sy277.app1.model.game;

import org.jetbrains.annotations.Nullable;

/**
 * Title row of a guide page: title, author, publish time in seconds and view count.
 */
public final class GuideT {
    @Nullable
    private String title;
    @Nullable
    private String author;
    @Nullable
    private Long time;
    @Nullable
    private Integer see;

    public GuideT(@Nullable String title, @Nullable String author, @Nullable Long time, @Nullable Integer see) {
        this.title = title;
        this.author = author;
        this.time = time;
        this.see = see;
    }

    @Nullable
    public final String getTitle() {
        return title;
    }

    @Nullable
    public final String getAuthor() {
        return author;
    }

    @Nullable
    public final Long getTime() {
        return time;
    }

    @Nullable
    public final Integer getSee() {
        return see;
    }
}
