/*
 * Maps all data to one shared-preferences entry: getStorageKey ignores its argument and always
 * returns the requested-geofence-uuids key, so every value handled through this store shares that
 * slot.
 */
package com.ralrelix.sdk.geofence;

import android.content.SharedPreferences;

import com.ralrelix.sdk.cache.PreferenceBackedStore;

public final class GeofenceUuidsPreference extends PreferenceBackedStore {
    static final String KEY_SHARED_PREFS_REQUESTED_GEOFENCE_UUIDS = "requested_geofence_uuids";

    public GeofenceUuidsPreference(SharedPreferences prefs, Class<String[]> dataClass) {
        super(prefs, dataClass);
    }

    @Override
    public final String getStorageKey(final Object data) {
        return KEY_SHARED_PREFS_REQUESTED_GEOFENCE_UUIDS;
    }
}
