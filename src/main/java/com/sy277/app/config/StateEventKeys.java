/*
 * Holds only string constants, and each value is the lower-case form of its constant's name.
 * Because pages and observers are matched by these texts, every value must stay unique. Otherwise
 * two pages, or two LiveBus channels, would receive each other's events. Adding a key means adding
 * a new constant here with a new value.
 */
package com.sy277.app.config;

/**
 * Keys of the pages' state events and of the LiveBus channels: a page answers the state events
 * sent under its key (plus its tag), and observers listen on a channel by its key.
 */
public final class StateEventKeys {

    private StateEventKeys() {
    }

    public static final String STATE_EVENT = "state_event";
    public static final String SPLASH_DATA = "splash_data";
    public static final String USER_INFO = "user_info";
    public static final String LOGIN = "login";
    public static final String LOGIN_STATE_EVENT_KEY = "login_state_event_key";
    public static final String MAIN_GAME = "main_game";
    public static final String GAME_DETAIL = "game_detail";
    public static final String INVITE = "invite";
    public static final String RANK = "rank";
    public static final String CHILD_RANK_EVENT_KEY = "child_rank_event_key";
    public static final String COUPON_LIST_REFRESH = "coupon_list_refresh";
    public static final String common = "common";
    public static final String register = "register";

    /**
     * The AUDIT_ keys serve the store (audit) mode screens; they follow the same naming and
     * uniqueness rules as the keys above.
     */
    public static final String AUDIT_MAIN = "audit_main";
    public static final String AUDIT_GAME_MAIN = "audit_game_main";
    public static final String AUDIT_GAME_LIST = "audit_game_list";
    public static final String AUDIT_GAME_ITEM_LIST = "audit_game_item_list";
    public static final String AUDIT_GAME_COLLECTION_LIST = "audit_game_collection_list";
    public static final String AUDIT_GAME_DETAIL = "audit_game_detail";
    public static final String AUDIT_RECOMMENDED_LIST = "audit_recommended_list";
    public static final String AUDIT_SERVER_LIST = "audit_server_list";
    public static final String AUDIT_SERVER_PAGER = "audit_server_pager";
}
