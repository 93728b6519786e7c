package com.sy277.app1.model.game;

/**
 * Marker row: the title of the gift-card list on the game detail page.
 */
public final class GameCardTitleVo {

}
