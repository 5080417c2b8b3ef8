/*
 * Keeps the app's Play services geofences in step with the current location and the known places.
 * addGeofences checks location permissions and settings, turns polygon places into enclosing
 * circles, ranks places by distance from the current fix, keeps the nearest up to the region
 * budget, then runs a GeofenceTask removal step followed by a registration step. Registration and
 * removal both go through one broadcast PendingIntent aimed at GeofenceReceiver. handleErrorCode
 * turns geofence status codes from failed calls into recovery chains or a failed task.
 */
package com.ralrelix.sdk.geofence;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.os.BuildCompat;

import com.ralrelix.internal.protocol.UserLocationGeofenceMode;
import com.ralrelix.sdk.bootstrap.SdkContainer;
import com.ralrelix.sdk.cache.AppSettings;
import com.ralrelix.sdk.logging.LoggerWrapper;
import com.ralrelix.sdk.device.RuntimeComponentBuilder;
import com.ralrelix.sdk.events.BubbleEventSink;
import com.ralrelix.sdk.location.LocationFix;
import com.ralrelix.sdk.places.PlaceManager;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.zzo;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.tasks.zzw;
import com.qsl.faar.protocol.GeoCircle;
import com.qsl.faar.protocol.GeoFenceCircle;
import com.qsl.faar.protocol.GeoFencePolygon;
import com.qsl.faar.protocol.Location;
import com.qsl.faar.protocol.OrganizationPlace;
import com.qsl.faar.service.location.sensors.playservices.GeofenceReceiver;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.slf4j.Logger;

public final class LocationClientManager extends FusedLocationClientHelper {
  public static LocationClientManager instance;
  public static final LoggerWrapper logger = new LoggerWrapper(LocationClientManager.class.getName());
  public static final LoggerWrapper configSource = new LoggerWrapper(LocationClientManager.class.getName());

  /**
   * Looked up from the SdkContainer on the first addGeofences call that gets past the permission
   * and settings checks.
   */
  public GeofenceUuidStore uuidStore;

  public final PendingIntent pendingIntent;

  public LocationClientManager(Context context) {
    Intent intent = new Intent(context, GeofenceReceiver.class);
    // FLAG_UPDATE_CURRENT, plus FLAG_MUTABLE from Android S on
    pendingIntent = BuildCompat.isAtLeastS()
        ? PendingIntent.getBroadcast(context, -2077066550, intent, 167772160)
        : PendingIntent.getBroadcast(context, -2077066550, intent, 134217728);
  }

  public static LocationClientManager getInstance() {
    return LocationClientManager.instance;
  }

  /**
   * A missing place-geofencing setting counts as enabled, so this is false only when that setting
   * is explicitly false and the user-location mode is OFF.
   */
  public static boolean isGeofencingEnabled() {
    AppSettings appSettings = SdkContainer.getInstance().appSettings;
    appSettings.ensureLoaded();
    Boolean placeGeofencingEnabled = appSettings.settings.isAndroidPlaceGeofencingEnabled();
    return (placeGeofencingEnabled == null ? true : placeGeofencingEnabled.booleanValue()) ||
           SdkContainer.getInstance().appSettings.getUserLocationGeofenceMode() != UserLocationGeofenceMode.OFF;
  }

  /**
   * Recovery for a failed geofencing call: 1000 removes every geofence, 1001 and 1002 log a
   * warning and then remove and request location updates, and any other code yields a failed task
   * carrying an ApiException whose Status holds the code and its name.
   */
  public final zzw handleErrorCode(int errorCode) {
    // geofence status codes: not available, too many geofences, too many pending intents,
    // insufficient location permission
    switch (errorCode) {
      case 1000:
      case 1001:
      case 1002:
      case 1004:
        break;

      default:
        zzo.getStatusCodeString$com$google$android$gms$common$api$CommonStatusCodes(errorCode);
        break;
    }

    switch (errorCode) {
      case 1000:
        return this.removeGeofences();

      case 1001:
        ((Logger) configSource.logger).warn("Too many Geofences have been registered with the Geofencing Client.",
            new Object[0]);
        // The hint about reserved regions is logged only when the configuration reserves at least
        // one.
        int regionsReservedForApp = SdkContainer.getInstance().configuration.getRegionsReservedForApp();
        if (regionsReservedForApp > 0) {
          ((Logger) configSource.logger).warn("Is the app respecting Regions_Reserved_For_App ({})?",
              new Object[] {regionsReservedForApp});
        }
        return this.removeAndRequestUpdates();

      case 1002:
        ((Logger) configSource.logger).warn("Too many PendingIntents have been registered with the Geofencing Client.",
            new Object[0]);
        return this.removeAndRequestUpdates();

      default:
        String statusName;
        switch (errorCode) {
          case 1000:
            statusName = "GEOFENCE_NOT_AVAILABLE";
            break;
          case 1001:
            statusName = "GEOFENCE_TOO_MANY_GEOFENCES";
            break;
          case 1002:
            statusName = "GEOFENCE_TOO_MANY_PENDING_INTENTS";
            break;
          case 1004:
            statusName = "GEOFENCE_INSUFFICIENT_LOCATION_PERMISSION";
            break;
          default:
            statusName = zzo.getStatusCodeString$com$google$android$gms$common$api$CommonStatusCodes(errorCode);
            break;
        }
        // Code 1004 and any unlisted code end here, e.g. 1004 becomes a Status named
        // GEOFENCE_INSUFFICIENT_LOCATION_PERMISSION.
        Status status = new Status(errorCode, statusName, null, null);
        return Tasks.forException(new ApiException(status));
    }
  }

  public final zzw removeGeofences() {
    zzw task = new ClientTask(this, 0).call();
    return task;
  }

  /**
   * The removal runs first, and when it completes a kind-1 ClientTask requests location updates on
   * the main thread.
   */
  public final zzw removeAndRequestUpdates() {
    zzw task = this.removeGeofences();
    ClientTask callback = new ClientTask(this, 1);
    return task.continueWithTask(TaskExecutors.MAIN_THREAD, callback);
  }

  /**
   * Create, populate and attempt to register a GeofencingRequest
   */
  public final zzw addGeofences(LocationFix center) {
    // API 29 and above also need the ACCESS_BACKGROUND_LOCATION permission
    int version = Build.VERSION.SDK_INT;
    boolean success = true;
    RuntimeComponentBuilder rtcb = SdkContainer.getInstance().runtimeComponentBuilder;
    // On API 29 and above only the background permission is tested, below it only fine location;
    // without the needed permission all geofences are removed instead.
    if (version >= Build.VERSION_CODES.Q &&
        !rtcb.hasPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
      success = false;
    } else if (!rtcb.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
      success = false;
    }

    if (!success) {
      return this.removeGeofences();
    }

    if (LocationClientManager.isGeofencingEnabled()) {
      if (this.uuidStore == null) {
        this.uuidStore = SdkContainer.getInstance().geofenceUuidStore;
      }
      GeofenceUuidStore uuidStore = this.uuidStore;
      UserLocationGeofenceMode mode = SdkContainer.getInstance().appSettings.getUserLocationGeofenceMode();
      AppSettings appSettings = SdkContainer.getInstance().appSettings;
      appSettings.ensureLoaded();
      Boolean placeGeofencingEnabled = appSettings.settings.isAndroidPlaceGeofencingEnabled();
      // A fresh batch for each call, so its request starts null and GeofenceTask builds everything
      // from this pass's data.
      GeofenceBatch batch = new GeofenceBatch();
      batch.uuidStore = uuidStore;
      batch.center = center;

      // at most 98 geofences, minus the regions the app keeps for itself
      int regionsReservedForApp = SdkContainer.getInstance().configuration.getRegionsReservedForApp();
      // For example, 10 reserved regions leave 88 place slots; this cap limits only places, not
      // the fixed user-location fences.
      int regionQueryCap = 98 - regionsReservedForApp;

      // places sorted by their distance to the current location
      Set<PlaceDistance> sortingSet = new TreeSet<>();
      for (OrganizationPlace place : (ArrayList<OrganizationPlace>) ((BubbleEventSink) PlaceManager.getInstance().store)
          .getPlaces()) {
        // Only places that have a polygon but no circle get one computed here, and the result is
        // stored back on the place.
        if (place.getGeoFenceCircle() == null && place.getGeoFencePolygon() != null) {
          if (batch.circleSolver == null) {
            batch.circleSolver = new SmallestCircle();
          }
          GeoFencePolygon polygon = place.getGeoFencePolygon();
          // polygon vertices as planar offsets in meters from the first vertex
          List<Location> vertices = polygon.getLocations();
          SmallestCircle.Point[] points = new SmallestCircle.Point[vertices.size()];
          Location previous = null;
          int index = 0;
          // Each vertex adds its offset from the previous vertex to the running total, so every
          // point is an offset from the first vertex, with x used along longitude and y along
          // latitude.
          for (Location vertex : vertices) {
            if (index == 0) {
              points[index] = new SmallestCircle.Point(0.0, 0.0);
            } else {
              SmallestCircle.Point last = points[index - 1];
              SmallestCircle.Point step = SmallestCircle.offsetMeters(previous, vertex);
              double x = last.x + step.x;
              double y = last.y + step.y;
              points[index] = new SmallestCircle.Point(x, y);
            }
            index++;
            previous = vertex;
          }
          List<SmallestCircle.Point> pointList = Arrays.asList(points);
          ArrayList<SmallestCircle.Point> shuffled = new ArrayList<>(pointList);
          Collections.shuffle(shuffled);
          ArrayDeque<SmallestCircle.Point> remaining = new ArrayDeque<>();
          for (SmallestCircle.Point point : shuffled) {
            remaining.addFirst(point);
          }
          SmallestCircle.Circle enclosing = SmallestCircle.findCircle(remaining, new ArrayDeque<>());
          GeoFenceCircle geoCircle;
          // When findCircle returns null, the place is given a null circle.
          if (enclosing == null) {
            polygon.getId();
            geoCircle = null;
          } else {
            // move the first vertex by the circle's offset (6378137 m is the Earth's radius)
            Location origin = polygon.getLocationAtIndex(0);
            double originLatitude = Math.toRadians(origin.getLatitude());
            double originLongitude = Math.toRadians(origin.getLongitude());
            // The circle's offset in meters becomes radians by dividing by the radius, and the
            // east offset is widened by 1/cos of the mid latitude; e.g. y = 637.8137 m gives 1e-4
            // rad, about 0.0057 degrees north.
            double deltaLatitude = enclosing.y / 6.378137E06;
            double deltaLongitude = enclosing.x / 6.378137E06;
            double cos = Math.cos(deltaLatitude / 2.0 + originLatitude);
            if (cos != 0.0) {
              deltaLongitude /= cos;
            }
            Location circleCenter = new Location();
            circleCenter.setLatitude(Math.toDegrees(originLatitude + deltaLatitude));
            circleCenter.setLongitude(Math.toDegrees(originLongitude + deltaLongitude));
            geoCircle = new GeoFenceCircle();
            geoCircle.setLocation(circleCenter);
            // The radius is enlarged by 0.2% and rounded up, e.g. 100 m becomes ceil(100.2) = 101
            // m.
            geoCircle.setRadius(Double.valueOf(Math.ceil(enclosing.radius * 1.002)).intValue());
            geoCircle.setUuid(polygon.getUuid());
          }
          place.setGeoFenceCircle(geoCircle);
        }

        if (batch.circleSolver == null) {
          batch.circleSolver = new SmallestCircle();
        }
        GeoCircle fence = place.getGeoFenceCircle();
        Integer distance;
        if (fence == null) {
          distance = null;
        } else {
          Location here = new Location();
          here.setLatitude(center.latitude);
          here.setLongitude(center.longitude);
          SmallestCircle.Point offset = SmallestCircle.offsetMeters(here, fence.getLocation());
          // The distance is measured from the fence edge: the planar distance to the center minus
          // the radius, made positive, e.g. 300 m from a 100 m fence gives 200, and 50 m inside it
          // gives 50.
          double squareX = Math.pow(0.0 - offset.x, 2.0);
          distance = Math.abs(Double.valueOf(Math.sqrt(Math.pow(0.0 - offset.y, 2.0) + squareX)).intValue()
              - fence.getRadius().intValue());
        }

        sortingSet.add(new PlaceDistance(place, distance));
      }

      HashMap<String, OrganizationPlace> placesByUuid = new HashMap<>();
      for (PlaceDistance placeDistance : sortingSet) {
        // The post-decrement lets exactly the cap's number of places through before breaking, e.g.
        // a cap of 2 keeps the two nearest.
        if (regionQueryCap-- == 0) {
          break;
        }
        placesByUuid.put(placeDistance.place.getUuid(), placeDistance.place);
      }

      batch.placesByUuid = placesByUuid;
      batch.mode = mode;
      // A missing setting turns place geofencing on, the same as in isGeofencingEnabled.
      batch.placeGeofencingEnabled = placeGeofencingEnabled == null ? true : placeGeofencingEnabled;

      // The removal step (kind 1) runs first and the registration step (kind 0) follows on the
      // main thread, so stale fences are cleared before new ones are added.
      zzw addTask = new GeofenceTask(this, batch, 1).call();
      GeofenceTask addTaskCallback = new GeofenceTask(this, batch, 0);
      return addTask.continueWithTask(TaskExecutors.MAIN_THREAD, addTaskCallback);
    }

    // With geofencing turned off in the settings, whatever is registered gets removed.
    return this.removeGeofences();
  }
}
