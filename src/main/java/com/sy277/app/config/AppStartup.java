/*
 * Holds one wall-clock timestamp in milliseconds, taken when the class is initialised, so a later
 * change to the device time skews any duration measured from it.
 */
package com.sy277.app.config;

/**
 * When this launch started, for timing the start-up.
 */
public final class AppStartup {

    private AppStartup() {
    }

    /** Set when the class is first used at start. */
    public static long startTime = System.currentTimeMillis();
}
