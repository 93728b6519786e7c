/*
 * Singleton gate that passes flush, event and session-end calls to b.d.a.f.c_2 only while
 * isEnabled is true. isEnabled returns false, so none of the three calls runs, and recordEvent
 * would pass 1d, not eventName.
 */
package com.sy277.app.analytics;

public class AnalyticsGate {
    private static volatile AnalyticsGate instance;

    private AnalyticsGate() {
    }

    /**
     * Double-checked locking: the volatile field lets other threads see a fully built instance
     * without taking the lock again.
     */
    public static AnalyticsGate getInstance() {
        if (instance == null) {
            synchronized (AnalyticsGate.class) {
                if (instance == null) {
                    instance = new AnalyticsGate();
                }
            }
        }
        return instance;
    }

    public void flushEvents() {
        if (isEnabled()) {
            b.d.a.f.c_2.a();
        }
    }

    public boolean isEnabled() {
        return false;
    }

    public void recordEvent(String eventName) {
        if (isEnabled()) {
            b.d.a.f.c_2.b(1d);
        }
    }

    public void endSession() {
        if (isEnabled()) {
            b.d.a.f.c_2.c();
        }
    }
}
