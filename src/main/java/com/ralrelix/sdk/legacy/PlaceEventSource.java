package com.ralrelix.sdk.legacy;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Where a location engine's place events go: its listeners.
 */
public final class PlaceEventSource {
    public final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();

    public void addListener(Object listener) {
        listeners.add(listener);
    }
}
