package com.ralrelix.sdk.pickup;

import android.content.SharedPreferences;

import com.ralrelix.internal.orders.PickupPlace;
import com.ralrelix.sdk.cache.PreferenceBackedStore;

/**
 * Entries are keyed by the place identifier. Two places with the same identifier share one entry.
 */
public final class PickupPlaceStore extends PreferenceBackedStore {

    @Override
    public final Object getStorageKey(Object pickupPlace) {
        return ((PickupPlace) pickupPlace).getIdentifier();
    }

    /**
     * Instantiate a new store.
     *
     * @param store  preferences
     * @param tClass the type to store
     */
    public PickupPlaceStore(SharedPreferences store, Class tClass) {
        super(store, tClass);
    }
}
