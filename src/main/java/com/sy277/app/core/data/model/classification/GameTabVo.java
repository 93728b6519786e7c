/*
 * A game-list filter tab built on the genre navigation model. The constructor fixes tab_type, and
 * setters then fill in the filter field that matches that type.
 */
package com.sy277.app.core.data.model.classification;

import com.sy277.app.core.data.model.game.GameNavigationVo;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab of the game centre's genre column. tab_type says which list filter the tab sets:
 * 1 the genre (genre_id), 2 the order, 3 the keyword (kw), 4 has_hd (games with activities).
 * game_type lists the game types the tab covers.
 */
public class GameTabVo extends GameNavigationVo {
    private int tab_type;
    private String order;
    private String kw;
    private String has_hd;
    /**
     * Starts empty, never null, so addGameType can be called at once; the list has no getter.
     */
    private List<String> game_type = new ArrayList<>();

    public GameTabVo(int tab_type) {
        this.tab_type = tab_type;
    }

    /**
     * Used for a genre tab: genre_id is stored through the parent's setter, e.g. new GameTabVo(5,
     * 1).
     */
    public GameTabVo(int genre_id, int tab_type) {
        this.tab_type = tab_type;
        setGenre_id(genre_id);
    }

    public int getTab_type() {
        return tab_type;
    }

    /**
     * The title shown for the tab: the genre name.
     */
    public String getTabTitle() {
        // Reads the inherited genre name, so a non-genre tab also needs a genre name set if it is
        // to have a title.
        return getGenre_name();
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getKw() {
        return kw;
    }

    public void setKw(String kw) {
        this.kw = kw;
    }

    public String getHas_hd() {
        return has_hd;
    }

    public void setHas_hd(String has_hd) {
        this.has_hd = has_hd;
    }

    public void addGameType(String gameType) {
        game_type.add(gameType);
    }
}
