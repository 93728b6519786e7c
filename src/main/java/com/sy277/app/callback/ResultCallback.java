/*
 * Callback interface signalling success or failure without carrying any result data.
 */
package com.sy277.app.callback;

public interface ResultCallback {
    void onFailure();
    void onSuccess();
}
