/*
 * Holds mutable static flags shared across the whole process, with no synchronisation. wxControl
 * starts at 0, so WeChat pay reads as off until the start-up data sets it.
 */
package com.sy277.app.config;

/**
 * Run-time settings of the app: some fixed here, some set from the server's start-up data.
 */
public final class AppConfig {

    private AppConfig() {
    }

    /** When true, downloads start on any network without asking first on mobile data. */
    public static boolean skipWifiCheck = false;

    /** The server's WeChat switch (1: on), from the start-up data. */
    public static int wxControl;

    /**
     * WeChat top-up is offered only while the server's WeChat switch is on.
     */
    public static boolean isWechatPayEnabled() {
        return wxControl == 1;
    }
}
