package com.sy277.app1.model.main.recommend;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * A game of the limited-discount page. Every value is text as sent; is_flash is 1 while the
 * flash discount applies, flash_type "2" picks the other banner, and flash_discount_endtime is in
 * seconds.
 */
public final class LimitDiscountContainerDataGameVo {
    @Nullable
    private String gameid;
    @Nullable
    private String game_type;
    @Nullable
    private String gamename;
    @Nullable
    private String gameicon;
    @Nullable
    private String genre_str;
    @Nullable
    private List<RecommendLabel> game_labels;
    @Nullable
    private Integer is_flash;
    @Nullable
    private String discount;
    @Nullable
    private String flash_discount;
    @Nullable
    private String flash_type;
    @Nullable
    private String flash_discount_endtime;

    @Nullable
    public final String getGameid() {
        return gameid;
    }

    @Nullable
    public final String getGame_type() {
        return game_type;
    }

    @Nullable
    public final String getGamename() {
        return gamename;
    }

    @Nullable
    public final String getGameicon() {
        return gameicon;
    }

    @Nullable
    public final String getGenre_str() {
        return genre_str;
    }

    @Nullable
    public final List<RecommendLabel> getGame_labels() {
        return game_labels;
    }

    @Nullable
    public final Integer is_flash() {
        return is_flash;
    }

    @Nullable
    public final String getDiscount() {
        return discount;
    }

    @Nullable
    public final String getFlash_discount() {
        return flash_discount;
    }

    @Nullable
    public final String getFlash_type() {
        return flash_type;
    }

    @Nullable
    public final String getFlash_discount_endtime() {
        return flash_discount_endtime;
    }
}
