/*
 * Carries the benefit text for the detail page, fixed at construction.
 */
package com.sy277.app.core.data.model.game.detail;

/**
 * The welfare block of the game detail page: the benefit text of the game (HTML paragraphs).
 */
public class GameWelfareVo {
    private String benefit_content;

    public GameWelfareVo(String benefit_content) {
        this.benefit_content = benefit_content;
    }

    public String getBenefit_content() {
        return benefit_content;
    }
}
