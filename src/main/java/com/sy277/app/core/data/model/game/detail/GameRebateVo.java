/*
 * Carries the two rebate texts for the detail page, fixed at construction. There are no setters,
 * so new text needs a new instance.
 */
package com.sy277.app.core.data.model.game.detail;

/**
 * The rebate block of the game detail page: the normal rebate text and the flash rebate text;
 * either may be empty.
 */
public class GameRebateVo {
    private String rebate_content;
    private String rebate_flash_content;

    public GameRebateVo(String rebate_content, String rebate_flash_content) {
        this.rebate_content = rebate_content;
        this.rebate_flash_content = rebate_flash_content;
    }

    public String getRebate_content() {
        return rebate_content;
    }

    public String getRebate_flash_content() {
        return rebate_flash_content;
    }
}
