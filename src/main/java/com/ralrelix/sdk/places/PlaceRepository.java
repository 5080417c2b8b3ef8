package com.ralrelix.sdk.places;

import android.content.SharedPreferences;

import com.ralrelix.internal.places.InternalPlace;
import com.ralrelix.sdk.cache.PreferenceBackedStore;

/**
 * The places the SDK knows, one entry per place uuid.
 */
public final class PlaceRepository extends PreferenceBackedStore {

    public PlaceRepository(SharedPreferences preferences, Class dataClass) {
        super(preferences, dataClass);
    }

    @Override
    public Object getStorageKey(Object data) {
        return ((InternalPlace) data).getUuid();
    }
}
