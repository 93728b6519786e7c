/*
 * Adds the server's opening time, a primitive long that reads 0 when unset.
 */
package com.sy277.app1.model.search;

/**
 * A game server found by a search.
 */
public final class SearchServerVo extends SearchGameVo {
    private long server_begintime;

    public final long getServer_begintime() {
        return server_begintime;
    }
}
