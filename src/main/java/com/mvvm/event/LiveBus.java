/*
 * Keeps one MutableLiveData per key in a process-wide singleton. The same key, compared by equals
 * and hashCode, always gives the same channel, and channels are never removed.
 */
package com.mvvm.event;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

/**
 * App-wide bus of LiveData channels, one per event key: whoever has a value posts it to the
 * key's channel, and screens observe that channel with their lifecycle.
 */
public class LiveBus {

    private static final LiveBus INSTANCE = new LiveBus();

    private final Map<Object, MutableLiveData<Object>> channels = new HashMap<>();

    public static LiveBus getInstance() {
        return INSTANCE;
    }

    /**
     * The channel of eventKey, made on first use.
     */
    @SuppressWarnings("unchecked")
    public synchronized <T> MutableLiveData<T> getLiveData(Object eventKey) {
        // synchronized makes lookup and creation one step, so two threads asking for a new key get
        // the same channel.
        MutableLiveData<Object> liveData = channels.get(eventKey);
        if (liveData == null) {
            liveData = new MutableLiveData<>();
            channels.put(eventKey, liveData);
        }
        // The cast through the wildcard only satisfies the compiler; stored values are not checked
        // against T.
        return (MutableLiveData<T>) (MutableLiveData<?>) liveData;
    }

    /**
     * The same channel, typed by the class of its values.
     */
    public <T> MutableLiveData<T> getLiveData(Object eventKey, Class<T> type) {
        // The class argument only fixes T for the caller; the lookup is the same as the
        // one-argument form.
        return getLiveData(eventKey);
    }
}
