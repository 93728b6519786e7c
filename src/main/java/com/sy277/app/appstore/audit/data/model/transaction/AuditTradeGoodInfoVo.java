package com.sy277.app.appstore.audit.data.model.transaction;

/**
 * One trade good in a list. show_time is in seconds, count_down the seconds left to pay;
 * isSelled is 2 once sold.
 */
public class AuditTradeGoodInfoVo {
    private String gid;
    private String gameid;
    private String gamename;
    private String goods_pic;
    private String goods_title;
    private String goods_price;
    private int goods_status;
    private int isSelled;
    private long show_time;
    private int count_down;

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

    public int getGoods_status() {
        return goods_status;
    }

    public int getIsSelled() {
        return isSelled;
    }

    public long getShow_time() {
        return show_time;
    }

    public int getCount_down() {
        return count_down;
    }
}
