package com.ralrelix.sdk.visits;

import com.ralrelix.sdk.store.ObjectCache;

/**
 * The place events recorded, in their cache.
 */
public final class PlaceEventStore {
    public final ObjectCache cache;

    public PlaceEventStore(ObjectCache cache) {
        this.cache = cache;
    }
}
