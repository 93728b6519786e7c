/*
 * A task with no arguments and no result, handed over to run later.
 */
package com.sy277.app.core.callback;

/**
 * Something to run later, e.g. a download started once the network check allows it.
 */
public interface Action {
    void run();
}
