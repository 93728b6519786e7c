/*
 * Holds the two game lists and the top game id fixed at construction. Only the game type changes
 * later, through its setter, so it reads 0 until a caller sets it.
 */
package com.sy277.app.appstore.audit.data.model.mainpage.tabgame;

import com.sy277.app.appstore.audit.data.model.mainpage.AuditGameInfoVo;

import java.util.List;

/**
 * The hot/new tab card of the audit main page: the two game lists, the highest game id (for the
 * "new" dot) and the page's game type.
 */
public class AuditTabGameInfoVo {
    private List<AuditGameInfoVo> remen_list;
    private List<AuditGameInfoVo> zuixin_list;
    private int max_gameid;
    private int game_type;

    /**
     * The lists are stored as passed, not copied, so later changes a caller makes to them show
     * through the getters, and either may be null.
     */
    public AuditTabGameInfoVo(List<AuditGameInfoVo> remen_list, List<AuditGameInfoVo> zuixin_list, int max_gameid) {
        this.remen_list = remen_list;
        this.zuixin_list = zuixin_list;
        this.max_gameid = max_gameid;
    }

    public List<AuditGameInfoVo> getRemen_list() {
        return remen_list;
    }

    public List<AuditGameInfoVo> getZuixin_list() {
        return zuixin_list;
    }

    public int getMax_gameid() {
        return max_gameid;
    }

    public int getGame_type() {
        return game_type;
    }

    public void setGame_type(int game_type) {
        this.game_type = game_type;
    }
}
