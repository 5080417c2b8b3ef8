package com.ralrelix.sdk.boundary;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells its listeners when the device crosses the monitored boundary.
 */
public final class BoundaryMonitor {
    public final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();

    public void addListener(Object listener) {
        listeners.add(listener);
    }
}
