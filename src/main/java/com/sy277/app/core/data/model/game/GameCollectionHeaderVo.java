/*
 * Holds the single description string shown above a game collection list; the setter lets it be
 * filled locally as well.
 */
package com.sy277.app.core.data.model.game;

/**
 * Header row of a game collection list: the collection's description text.
 */
public class GameCollectionHeaderVo {
    private String description;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
