package com.sy277.app.appstore.audit.data.model.game;

import java.util.List;

/**
 * The description block of the audit game detail page: the description text and the
 * screenshot addresses (the list may be null).
 */
public class AuditGameDesVo {
    private String game_description;
    private List<String> screenshot;

    public AuditGameDesVo(String game_description, List<String> screenshot) {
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
