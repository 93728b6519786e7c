/*
 * Holds one shared key, so the sender and the listeners of the detail page's state events use the
 * same text.
 */
package com.sy277.app.config;

/**
 * App-wide constants.
 */
public final class Constants {

    private Constants() {
    }

    /** State event key of the game detail page. */
    public static final String EVENT_KEY_GAME_DETAIL_STATE = "event_key_game_detail_state";
}
