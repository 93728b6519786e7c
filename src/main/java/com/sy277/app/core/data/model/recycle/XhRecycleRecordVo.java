/*
 * A read-only record; rid and the money values are text as the server sends them.
 */
package com.sy277.app.core.data.model.recycle;

/**
 * One record of a game sub-account sold back (recycled): the game, the sub-account name, when
 * (add_time, seconds), the cash value and the gold received, and whether it can still be bought
 * back (can_ransom 1).
 */
public class XhRecycleRecordVo {
    private String rid;
    private String gameicon;
    private String gamename;
    private String xh_showname;
    /**
     * Seconds, so multiplying by 1000 gives the millisecond value that Java time classes use.
     */
    private long add_time;
    private String rmb_total;
    private String hs_gold_total;
    /**
     * An int flag: only 1 allows a buy-back, and a missing value reads 0.
     */
    private int can_ransom;

    public String getRid() {
        return rid;
    }

    public String getGameicon() {
        return gameicon;
    }

    public String getGamename() {
        return gamename;
    }

    public String getXh_showname() {
        return xh_showname;
    }

    public long getAdd_time() {
        return add_time;
    }

    public String getRmb_total() {
        return rmb_total;
    }

    public String getHs_gold_total() {
        return hs_gold_total;
    }

    public int getCan_ransom() {
        return can_ransom;
    }
}
