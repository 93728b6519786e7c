/*
 * Three static flags, all false until start-up sets them; screens read them directly.
 */
package com.sy277.app.market.config;

/**
 * What the store (audit) mode lets the user do, as the server's market start-up answer says:
 * comment, download and trade. Set at start, before the store screens open.
 */
public final class MarketPermissions {

    private MarketPermissions() {
    }

    public static boolean allowComment;
    public static boolean allowDownload;
    public static boolean allowTrading;
}
