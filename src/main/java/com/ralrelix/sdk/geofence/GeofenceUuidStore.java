package com.ralrelix.sdk.geofence;

import com.ralrelix.sdk.logging.LoggerWrapper;

import java.io.IOException;
import java.util.Collections;
import java.util.Set;

/**
 * Store to hold the Uuids of the Geofences for which location updates are currently being requested.
 */
public final class GeofenceUuidStore {
    public static final LoggerWrapper logger = new LoggerWrapper(GeofenceUuidStore.class.getName());

    public GeofenceUuidsPreference preference;

    /**
     * Always returns a new set, empty when nothing has been stored yet.
     */
    public final GeofenceUuidSet getRequestedGeofenceUuids() {
        final String[] result = (String[]) preference.read(
                GeofenceUuidsPreference.KEY_SHARED_PREFS_REQUESTED_GEOFENCE_UUIDS);

        final GeofenceUuidSet fences = new GeofenceUuidSet();
        if (result != null) {
            Collections.addAll(fences, result);
        }

        return fences;
    }

    /**
     * The set is stored as a string array under a single fixed key, replacing the previous
     * contents.
     */
    public final void setRequestedGeofenceUuids(final Set<String> uuids) {
        try {
            preference.write(uuids.toArray(new String[0]));
        } catch (final IOException e) {
            // a failed write leaves the stored uuids unchanged
        }
    }
}
