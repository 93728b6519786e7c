package me.yokeyword.fragmentation;

/**
 * Replacement for Fragmentation's global settings, written from the app's calls (App sets
 * getDefault().setDebug(false) and setMode(NONE)). This replacement has no debug stack view, so
 * the settings are only kept.
 */
public class Fragmentation {

    public static final int NONE = 0;

    private static final Fragmentation DEFAULT = new Fragmentation();

    private boolean debug;
    private int mode;

    public static Fragmentation getDefault() {
        return DEFAULT;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
