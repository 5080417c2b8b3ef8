package com.ralrelix.sdk.pickup;

import android.content.SharedPreferences;

import com.ralrelix.internal.orders.InternalPickup;
import com.ralrelix.sdk.cache.PreferenceBackedStore;

public final class PickupStore extends PreferenceBackedStore {
    
    /**
     * Instantiate a new store.
     *
     * @param store  preferences
     * @param tClass the type to store
     */
    public PickupStore(SharedPreferences store, Class tClass) {
        super(store, tClass);
    }

    @Override
    public final Object getStorageKey(Object pickup) {
        return ((InternalPickup) pickup).getPickupUuid();
    }

}
