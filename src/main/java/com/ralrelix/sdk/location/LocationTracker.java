package com.ralrelix.sdk.location;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Passes location changes on to its listeners.
 */
public final class LocationTracker {
    public final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();

    public void addListener(Object listener) {
        listeners.add(listener);
    }
}
