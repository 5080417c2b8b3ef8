package com.ralrelix.sdk.legacy;

import com.ralrelix.sdk.visits.PlaceEventStore;

/**
 * Records the place events it hears in the place event store.
 */
public final class PlaceEventRecorder {
    public final PlaceEventStore store;

    public PlaceEventRecorder(PlaceEventStore store) {
        this.store = store;
    }
}
