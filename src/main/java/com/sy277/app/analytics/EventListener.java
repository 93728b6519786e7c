/*
 * Base class for listeners: EventDispatcher calls its three hooks for plain events, events with
 * data, and session resets.
 */
package com.sy277.app.analytics;

/**
 * @name EventListener
 * @package com.sy277.app.analytics
 */
public abstract class EventListener {
    protected abstract void onEvent(String eventName);

    protected abstract void onEventWithData(String eventName, String data);

    protected abstract void onSessionReset();
}
