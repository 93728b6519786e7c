/*
 * Holds one navigation genre; the setters let entries be built locally as well as parsed from a
 * response.
 */
package com.sy277.app.core.data.model.game;

/**
 * One game genre of the navigation list.
 */
public class GameNavigationVo {
    private int genre_id;
    private String genre_name;
    private String type;

    public int getGenre_id() {
        return genre_id;
    }

    public String getGenre_name() {
        return genre_name;
    }

    public String getType() {
        return type;
    }

    public void setGenre_id(int genre_id) {
        this.genre_id = genre_id;
    }

    public void setGenre_name(String genre_name) {
        this.genre_name = genre_name;
    }

    public void setType(String type) {
        this.type = type;
    }
}
