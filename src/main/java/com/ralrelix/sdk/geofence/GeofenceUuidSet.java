package com.ralrelix.sdk.geofence;

import java.util.HashSet;

/**
 * The uuids of the geofences whose location updates are requested.
 */
public final class GeofenceUuidSet extends HashSet<String> {
}
