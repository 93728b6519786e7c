/*
 * Implements Serializable so the whole object can travel in an Intent or Bundle extra; every field
 * must stay serializable, which holds for the ints and Strings here.
 */
package com.sy277.app.core.data.model.rebate;

import java.io.Serializable;

/**
 * A game the user can apply for a rebate in: the game, its highest rebate rate, and the id of an
 * earlier application (apply_id, 0 for none). Serializable so it can be handed to the apply page.
 */
public class RebateInfoVo implements Serializable {
    private int gameid;
    private String gameicon;
    private String gamename;
    private int game_type;
    /**
     * The rate is text as the server sends it and is not parsed here.
     */
    private String max_rate;
    private int apply_id;

    public int getGameid() {
        return gameid;
    }

    public String getGameicon() {
        return gameicon;
    }

    public String getGamename() {
        return gamename;
    }

    public int getGame_type() {
        return game_type;
    }

    public String getMax_rate() {
        return max_rate;
    }

    public int getApply_id() {
        return apply_id;
    }
}
