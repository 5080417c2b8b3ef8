/*
 * Runs the two halves of a geofence refresh for one GeofenceBatch, chosen by kind. Kind 1 compares
 * the UUIDs recorded as requested with the places selected for this pass, records the ones that
 * dropped out on the batch and removes them. Kind 0 then builds a GeofencingRequest from the fixed
 * fences around the batch center plus each selected place not yet requested, and registers it
 * against the manager's shared pending intent. Either step returns an already completed task when
 * it has nothing to send, so the chain in LocationClientManager still moves on.
 */
package com.ralrelix.sdk.geofence;

import com.ralrelix.sdk.api.TaskApiCallBuilder;
import com.ralrelix.sdk.cache2.ClientKey;
import com.ralrelix.sdk.continuations.TaskContinuation;
import com.ralrelix.sdk.location.LocationFix;
import com.ralrelix.sdk.util2.LocationResult2;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.zzah;
import com.google.android.gms.internal.location.zzcv;
import com.google.android.gms.internal.location.zzek;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.tasks.zzw;
import com.qsl.faar.protocol.BasePlace;
import com.qsl.faar.protocol.GeoCircle;
import com.qsl.faar.protocol.Location;
import com.qsl.faar.protocol.OrganizationPlace;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class GeofenceTask extends ManagerTask {
  // 0 registers the batch's geofences, anything else removes the ones no longer wanted
  public final int kind;
  public final LocationClientManager manager;
  public final GeofenceBatch batch;

  public GeofenceTask(LocationClientManager manager, GeofenceBatch batch, int kind) {
    // The one-argument super constructor turns status-code handling on, so API failures go to the
    // manager's handleErrorCode.
    super(manager);
    this.kind = kind;
    this.manager = manager;
    this.batch = batch;
  }

  @Override
  public final zzw checkPermission() {
    switch (kind) {
      case 0: {
        GeofenceBatch batch = this.batch;
        // --- public geofences
        ArrayList<zzek> geofences = new ArrayList<>();

        Location l = new Location();
        LocationFix center = batch.center;
        l.setLatitude(center.latitude);
        l.setLongitude(center.longitude);
        boolean fenceRadius;
        // The mode decides which fixed exit fences around the current location are added, e.g.
        // SMALL adds one 50 m fence; every mode except OFF marks a request as needed even if it
        // adds nothing.
        switch (batch.mode) {
          case OFF:
            fenceRadius = false;
            break;
          case SMALL_AND_LARGE:
            geofences.add(GeofenceBatch.createGeofence(l, 50, "tight_geofence", false));
            geofences.add(GeofenceBatch.createGeofence(l, 2250, "safety_geofence", false));
            fenceRadius = true;
            break;
          case SMALL:
            geofences.add(GeofenceBatch.createGeofence(l, 50, "tight_geofence", false));
            fenceRadius = true;
            break;
          case LARGE:
            geofences.add(GeofenceBatch.createGeofence(l, 2250, "safety_geofence", false));
            fenceRadius = true;
            break;
          default:
            fenceRadius = true;
            break;
        }

        // --- places
        boolean fenceRadiusPlaces = false;
        if (batch.placeGeofencingEnabled) {
          Iterator<OrganizationPlace> placesIterator = batch.placesByUuid.values().iterator();
          while (placesIterator.hasNext()) {
            BasePlace place = placesIterator.next();
            // skip places that we are currently registered for
            String uuid = place.getUuid();
            // Places whose UUID is already recorded as requested are left out so they are not
            // registered twice, and places with no circle are skipped.
            if (!batch.uuidStore.getRequestedGeofenceUuids().contains(uuid)) {
              GeoCircle fence = place.getGeoFenceCircle();
              zzek geofenceWrapper;
              if (fence != null) {
                geofenceWrapper = GeofenceBatch.createGeofence(
                    fence.getLocation(),
                    fence.getRadius(),
                    place.getUuid(),
                    true);
              } else {
                geofenceWrapper = null;
              }
              if (geofenceWrapper != null) {
                geofences.add(geofenceWrapper);
                fenceRadiusPlaces = true;
              }
            }
          }
        }

        GeofencingRequest request;
        // If something was flagged but the list is still empty, the checkArgument failure is
        // caught and no request is sent; if nothing was flagged, the batch's earlier request is
        // used, which is still null for a fresh batch.
        if (fenceRadius || fenceRadiusPlaces) {
          try {
            zzah.checkArgument("No geofence has been added to this request.", !geofences.isEmpty());
            batch.request = new GeofencingRequest(3, null, new ArrayList<>(geofences));
            request = batch.request;
          } catch (IllegalArgumentException e) {
            request = null;
          }
        } else {
          request = batch.request;
        }

        LocationClientManager manager = this.manager;
        zzw zzw;
        if (request == null) {
          zzw = Tasks.forResult(null);
        } else {
          // Registration uses the manager's pending intent, so all fences report to the same
          // receiver; the result goes to a LocationResult2 continuation on the main thread.
          GoogleApi client = FusedLocationClientHelper.createClient();
          TaskApiCallBuilder b = TaskApiCall.builder();
          b.execute = new ClientKey(20, request,
              manager.pendingIntent);
          b.methodKey = 2424;
          zzw addCall = client.zae(1, b.build());
          LocationResult2 ret = new LocationResult2(14, this);
          zzw = addCall.continueWith(TaskExecutors.MAIN_THREAD, ret);
        }
        return zzw;
      }
      default: {
        GeofenceBatch batch = this.batch;
        HashMap<String, OrganizationPlace> placesByUuid = batch.placesByUuid;
        // registered places that are no longer among the wanted ones
        ArrayList<String> staleUuids = new ArrayList<>();
        // Example: requested {a, b} and selected {b, c} gives stale [a]; with no stale UUIDs a
        // completed task is returned and nothing is removed.
        for (String uuid : (Iterable<String>) batch.uuidStore.getRequestedGeofenceUuids()) {
          if (!placesByUuid.containsKey(uuid)) {
            staleUuids.add(uuid);
          }
        }
        // The stale list is stored on the batch even when it is empty.
        batch.newUuids = staleUuids;
        boolean empty = staleUuids.isEmpty();
        zzw zzw;
        if (empty) {
          zzw = Tasks.forResult(null);
        } else {
          GoogleApi client = FusedLocationClientHelper.createClient();
          TaskApiCallBuilder b = TaskApiCall.builder();
          b.execute = new zzcv(staleUuids);
          b.methodKey = 2425;
          zzw removeCall = client.zae(1, b.build());
          TaskContinuation ret = new TaskContinuation(16, this);
          zzw = removeCall.continueWith(TaskExecutors.MAIN_THREAD, ret);
        }
        return zzw;
      }
    }
  }
}
