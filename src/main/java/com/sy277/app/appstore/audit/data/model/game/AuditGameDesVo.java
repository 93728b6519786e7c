/*
 * Thin subclass that only passes both values to GameDesVo, giving the audit detail page its own
 * type for this block.
 */
package com.sy277.app.appstore.audit.data.model.game;

import com.sy277.app.core.data.model.game.detail.GameDesVo;

import java.util.List;

/**
 * The description block of the audit game detail page: the description text and the
 * screenshot addresses (the list may be null).
 */
public class AuditGameDesVo extends GameDesVo {

    public AuditGameDesVo(String game_description, List<String> screenshot) {
        super(game_description, screenshot);
    }
}
