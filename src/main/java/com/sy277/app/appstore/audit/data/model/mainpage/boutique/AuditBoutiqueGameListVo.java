/*
 * Built in code from a list of boutique games. game_type starts at 0, and the caller sets it
 * afterwards with setGame_type.
 */
package com.sy277.app.appstore.audit.data.model.mainpage.boutique;

import java.util.List;

/**
 * A horizontal row of boutique games on the audit main page; game_type is the page's game type
 * and picks the row title.
 */
public class AuditBoutiqueGameListVo {
    private List<AuditBoutiqueGameVo> data;
    /**
     * 0 until setGame_type is called.
     */
    private int game_type;

    public AuditBoutiqueGameListVo(List<AuditBoutiqueGameVo> data) {
        this.data = data;
    }

    public List<AuditBoutiqueGameVo> getData() {
        return data;
    }

    public int getGame_type() {
        return game_type;
    }

    public void setGame_type(int game_type) {
        this.game_type = game_type;
    }
}
