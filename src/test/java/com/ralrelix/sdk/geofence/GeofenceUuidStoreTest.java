/*
 * Checks that requested geofence UUIDs outlive the object that wrote them. Each open() call builds
 * a fresh GeofenceUuidStore over the same "requested_geofence_ids" preferences file, so a new
 * store acts like a restart.
 */
package com.ralrelix.sdk.geofence;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;

import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// a plain application hosts the SDK alone (MyApplication starts it too, with the app's key and settings)
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GeofenceUuidStoreTest {
    /**
     * Only the SharedPreferences file is shared between calls; the store and its
     * GeofenceUuidsPreference wrapper are new each time.
     */
    static GeofenceUuidStore open() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("requested_geofence_ids", 0);
        GeofenceUuidStore store = new GeofenceUuidStore();
        store.preference = new GeofenceUuidsPreference(prefs, String[].class);
        return store;
    }

    @Test
    public void requestedUuidsSurviveARestart() {
        // Before any write, the getter must return an empty set, not null.
        assertEquals(Set.of(), open().getRequestedGeofenceUuids());
        open().setRequestedGeofenceUuids(Set.of("fence-a", "fence-b"));
        assertEquals(Set.of("fence-a", "fence-b"), open().getRequestedGeofenceUuids());
    }
}
