/*
 * Shared by guide lists (GameGuideDataVo, RecommendDataVo.strategy_list) and by a single guide
 * (GameGuideDetailVo). Every field is nullable and has only a getter.
 */
package com.sy277.app1.model.game;

import org.jetbrains.annotations.Nullable;

/**
 * One game guide (a news article): titles, author, picture, publish time in seconds, view count,
 * the HTML content and extend_1, an activation code when the guide gives one.
 */
public final class GameGuideItemVo {
    /**
     * Boxed, so a missing id reads as null rather than 0.
     */
    @Nullable
    private Integer news_id;
    @Nullable
    private String title;
    @Nullable
    private String title2;
    @Nullable
    private String xiaobian;
    @Nullable
    private String pic;
    /**
     * Boxed too; check for null before turning it into a date.
     */
    @Nullable
    private Long fabutime;
    @Nullable
    private Integer hits;
    /**
     * Kept as one raw string; nothing here splits it into rows.
     */
    @Nullable
    private String content;
    /**
     * Null or empty when the guide has no code.
     */
    @Nullable
    private String extend_1;

    @Nullable
    public final Integer getNews_id() {
        return news_id;
    }

    @Nullable
    public final String getTitle() {
        return title;
    }

    @Nullable
    public final String getTitle2() {
        return title2;
    }

    @Nullable
    public final String getXiaobian() {
        return xiaobian;
    }

    @Nullable
    public final String getPic() {
        return pic;
    }

    @Nullable
    public final Long getFabutime() {
        return fabutime;
    }

    @Nullable
    public final Integer getHits() {
        return hits;
    }

    @Nullable
    public final String getContent() {
        return content;
    }

    @Nullable
    public final String getExtend_1() {
        return extend_1;
    }
}
