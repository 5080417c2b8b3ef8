/*
 * Carries the inputs and results of one geofence registration pass: LocationClientManager fills
 * it, and GeofenceTask reads it and writes back the request and the dropped UUIDs. It also builds
 * a single circular Play services geofence from a point, a radius and a request ID, checking each
 * argument with checkArgument before the geofence is constructed.
 */
package com.ralrelix.sdk.geofence;

import com.ralrelix.internal.protocol.UserLocationGeofenceMode;
import com.ralrelix.sdk.location.LocationFix;
import com.ralrelix.sdk.logging.LoggerWrapper;
import com.google.android.gms.common.internal.zzah;
import com.google.android.gms.internal.location.zzek;
import com.google.android.gms.location.GeofencingRequest;
import com.qsl.faar.protocol.Location;
import com.qsl.faar.protocol.OrganizationPlace;

import java.util.ArrayList;
import java.util.HashMap;

public final class GeofenceBatch {
  public static final LoggerWrapper logger = new LoggerWrapper(GeofenceBatch.class.getName());
  public LocationFix center;
  public GeofenceUuidStore uuidStore;
  public GeofencingRequest request;
  /**
   * Set by the removal step to the requested UUIDs that are no longer among the selected places.
   */
  public ArrayList<String> newUuids;
  public SmallestCircle circleSolver;
  public UserLocationGeofenceMode mode;
  public boolean placeGeofencingEnabled;
  public HashMap<String, OrganizationPlace> placesByUuid;

  public static zzek createGeofence(
      final Location location,
      final int desiredRadiusMeters,
      final String key,
      final boolean includingEnter) {
    // Radii below 50 m are raised to 50, e.g. a 30 m place fence becomes 50 m while 2250 stays
    // 2250.
    int radiusMeters = Math.max(desiredRadiusMeters, 50);
    location.getLatitude();
    location.getLongitude();

    double latitude = location.getLatitude();
    double longitude = location.getLongitude();
    float radiusMeters2 = radiusMeters;

    // Latitude must lie within ±90, longitude within ±180 and the radius must be positive; the
    // clamp above already guarantees the radius.
    boolean z2 = (-90.0d <= latitude) && (90.0d >= latitude);
    zzah.checkArgument("Invalid latitude: " + latitude, z2);

    boolean z3 = (-180.0d <= longitude) && (180.0d >= longitude);
    zzah.checkArgument("Invalid longitude: " + longitude, z3);

    boolean z = radiusMeters2 > 0.0F;
    zzah.checkArgument("Invalid radius: " + radiusMeters2, z);

    zzah.checkNotNull(key, "Request ID can't be set to null");
    // exit only, or enter and exit
    int transitionFlags = includingEnter ? 3 : 2;
    if (transitionFlags == 0) {
      throw new IllegalArgumentException("Transitions types not set.");
    }
    return new zzek(key, transitionFlags, (short) 1, latitude, longitude, radiusMeters2, -1L, 0, -1);
  }
}
