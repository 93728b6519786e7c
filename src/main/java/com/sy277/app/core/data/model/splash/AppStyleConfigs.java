/*
 * Process-wide mutable statics: any write is seen by every later reader, and both start empty
 * again whenever the process restarts.
 */
package com.sy277.app.core.data.model.splash;

/**
 * App style values in force, set when the app style is applied: the colour of the game-list
 * action button (e.g. "#FF6A00") and the picture of the album "look" button. Empty means the
 * default style.
 */
public class AppStyleConfigs {
    public static String BUTTON_GAME_COLOR = "";
    public static String BUTTON_GAME_LIST_URL = "";
}
