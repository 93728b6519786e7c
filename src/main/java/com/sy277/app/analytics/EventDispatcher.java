/*
 * Singleton that sends each event, event with data and session reset to every registered
 * EventListener, in list order. The constructor registers the NoOpEventListener singleton. Because
 * that is the only listener registered here, every dispatch currently ends in empty callbacks.
 */
package com.sy277.app.analytics;

import java.util.ArrayList;
import java.util.List;

/**
 * @name EventDispatcher
 * @package com.sy277.app.analytics
 */
public class EventDispatcher {
    private static volatile EventDispatcher instance;

    public static EventDispatcher getInstance() {
        if (instance == null) {
            synchronized (EventDispatcher.class) {
                if (instance == null) {
                    instance = new EventDispatcher();
                }
            }
        }
        return instance;
    }

    private List<EventListener> listeners = new ArrayList<>();

    private EventDispatcher() {
        listeners.add(NoOpEventListener.getInstance());
    }

    public void dispatchEvent(String eventName) {
        // The null and empty checks turn a dispatch with no listeners into a no-op. eventName and
        // eventParams reach each listener unchanged, null included.
        if (listeners != null && !listeners.isEmpty()) {
            for (EventListener r : listeners) {
                r.onEvent(eventName);
            }
        }
    }

    public void dispatchEventWithData(String eventName, String eventParams) {
        if (listeners != null && !listeners.isEmpty()) {
            for (EventListener r : listeners) {
                r.onEventWithData(eventName, eventParams);
            }
        }
    }

    public void dispatchSessionReset() {
        if (listeners != null && !listeners.isEmpty()) {
            for (EventListener r : listeners) {
                r.onSessionReset();
            }
        }
    }
}
