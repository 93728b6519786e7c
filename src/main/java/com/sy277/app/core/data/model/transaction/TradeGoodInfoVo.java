/*
 * Every field but isSelled has only a getter and so comes from the response; isSelled alone can be
 * changed afterwards through its setter.
 */
package com.sy277.app.core.data.model.transaction;

/**
 * One good (game account) on sale. show_time is in seconds; cdays is the number of days the
 * account was played and xh_pay_total what was paid into it. isSelled is set by the list, not by
 * the server: 1 on sale, 2 sold.
 */
public class TradeGoodInfoVo {
    private String gid;
    private String gameid;
    private String gamename;
    private String goods_pic;
    private String goods_title;
    /**
     * The price is kept as the server's text, not a number, and is handed out unparsed.
     */
    private String goods_price;
    /**
     * Seconds, so multiply by 1000 before treating it as milliseconds: 90 becomes 90000.
     */
    private long show_time;
    private String cdays;
    private String xh_pay_total;
    /**
     * Starts at the int default 0, which is neither the 1 nor the 2 value, until the list sets it.
     */
    private int isSelled;

    public String getGid() {
        return gid;
    }

    public String getGameid() {
        return gameid;
    }

    public String getGamename() {
        return gamename;
    }

    public String getGoods_pic() {
        return goods_pic;
    }

    public String getGoods_title() {
        return goods_title;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public long getShow_time() {
        return show_time;
    }

    public String getCdays() {
        return cdays;
    }

    public String getXh_pay_total() {
        return xh_pay_total;
    }

    public int getIsSelled() {
        return isSelled;
    }

    public void setIsSelled(int isSelled) {
        this.isSelled = isSelled;
    }
}
