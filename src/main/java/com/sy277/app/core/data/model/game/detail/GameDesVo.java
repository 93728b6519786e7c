/*
 * Pairs the description text with the screenshot list for the detail page, and both keep the
 * values GameInfoVo passes in.
 */
package com.sy277.app.core.data.model.game.detail;

import java.util.List;

/**
 * The description block of the game detail page: the description text and the screenshot
 * addresses (the list may be null).
 */
public class GameDesVo {
    private String game_description;
    private List<String> screenshot;

    public GameDesVo(String game_description, List<String> screenshot) {
        this.game_description = game_description;
        this.screenshot = screenshot;
    }

    public String getGame_description() {
        return game_description;
    }

    public List<String> getScreenshot() {
        return screenshot;
    }
}
