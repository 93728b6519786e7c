/*
 * Thin subclass that passes both texts unchanged to GameRebateVo, so the audit detail page has its
 * own rebate type.
 */
package com.sy277.app.appstore.audit.data.model.game;

import com.sy277.app.core.data.model.game.detail.GameRebateVo;

/**
 * The rebate block of the audit game detail page: the normal rebate text and the flash rebate
 * text; either may be empty.
 */
public class AuditGameRebateVo extends GameRebateVo {

    public AuditGameRebateVo(String rebate_content, String rebate_flash_content) {
        super(rebate_content, rebate_flash_content);
    }
}
