/*
 * Wraps the card list for the detail page; it keeps the list GameInfoVo passes in, not a copy.
 */
package com.sy277.app.core.data.model.game.detail;

import com.sy277.app.core.data.model.game.GameInfoVo;

import java.util.List;

/**
 * The gift-card block of the game detail page: the game's cards (the list may be null).
 */
public class GameCardListVo {
    private List<GameInfoVo.CardlistBean> cardlist;

    public GameCardListVo(List<GameInfoVo.CardlistBean> cardlist) {
        this.cardlist = cardlist;
    }

    public List<GameInfoVo.CardlistBean> getCardlist() {
        return cardlist;
    }
}
