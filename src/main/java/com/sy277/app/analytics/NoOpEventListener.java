/*
 * Lazily created singleton listener whose three callbacks do nothing. EventDispatcher registers it
 * in its constructor, so that list never starts empty.
 */
package com.sy277.app.analytics;

/**
 * @name NoOpEventListener
 * @package com.sy277.app.analytics
 */
public class NoOpEventListener extends EventListener {
    private static volatile NoOpEventListener instance;

    public static NoOpEventListener getInstance() {
        if (instance == null) {
            synchronized (NoOpEventListener.class) {
                if (instance == null) {
                    instance = new NoOpEventListener();
                }
            }
        }
        return instance;
    }

    /**
     * The private constructor leaves getInstance, with double-checked locking, as the only way to
     * get it.
     */
    private NoOpEventListener() {
    }

    @Override
    public void onEvent(String eventName) {

    }

    @Override
    public void onEventWithData(String eventName, String eventParams) {

    }

    @Override
    public void onSessionReset() {

    }
}
