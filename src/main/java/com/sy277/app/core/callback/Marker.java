package com.sy277.app.core.callback;

/**
 * A listener type with no calls of its own: it only marks an object a screen keeps as its
 * listener (the main page's page-change listener).
 */
public interface Marker {
}
