/*
 * Adds the card count to the shared game fields; card_num reads 0 when unset.
 */
package com.sy277.app1.model.search;

/**
 * A gift card found by a search.
 */
public final class SearchCardVo extends SearchGameVo {
    private int card_num;

    public final int getCard_num() {
        return card_num;
    }
}
