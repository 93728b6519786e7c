/*
 * A single-method listener that is passed one boolean whenever a state flips.
 */
package com.sy277.app.core.callback;

/**
 * Hears a yes/no state change, e.g. a fragment being hidden (true) or shown (false).
 */
public interface BooleanListener {
    void onToggle(boolean value);
}
