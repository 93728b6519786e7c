/*
 * Carries one discounted game, and its getters hand back the stored values unchanged. Ids, type,
 * name, icon, discounts and end time all stay text, and nothing here converts or checks them.
 */
package com.sy277.app1.model.main.recommend;

import org.jetbrains.annotations.Nullable;

/**
 * A game of the limited-discount section. Every value is text as sent; discounts are on a
 * 10-point scale, is_flash is 1 while the flash discount applies, and flash_discount_endtime is in
 * seconds.
 */
public class RecommendLimitDiscountGameItem {
    @Nullable
    private String gameid;
    @Nullable
    private String game_type;
    @Nullable
    private String gamename;
    @Nullable
    private String gameicon;
    /**
     * This is the only numeric field. Compare it with 1 through the Integer, since it may be null
     * and unboxing null would throw.
     */
    @Nullable
    private Integer is_flash;
    @Nullable
    private String discount;
    @Nullable
    private String flash_discount;
    /**
     * These are seconds held as text, so parse the value to a number before comparing it with a
     * clock reading in seconds.
     */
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

    /**
     * The getter is named like the field rather than getIs_flash, and it returns the boxed,
     * possibly null value.
     */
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
    public final String getFlash_discount_endtime() {
        return flash_discount_endtime;
    }
}
