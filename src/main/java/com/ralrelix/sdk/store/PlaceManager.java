/*
 * Holds what place handling works with: URL settings, caches for places and their boundary, the
 * place repository and API, a boundary calculator and a clock. Seven collaborators are fixed by
 * the constructor. The location tracker and sync job are public mutable fields, left null until
 * someone wires them.
 */
package com.ralrelix.sdk.store;

import com.ralrelix.sdk.geo.BoundaryCalculator;
import com.ralrelix.sdk.location.LocationTracker;
import com.ralrelix.sdk.places.PlaceRepository;
import com.ralrelix.sdk.rest.PlaceApi;
import com.ralrelix.sdk.rest.RestSettings;
import com.ralrelix.sdk.time.TimeSource;
import com.ralrelix.sdk.visitjob.PlaceSyncJob;

/**
 * Keeps the organization's places and their boundary, and follows the location tracker.
 */
public final class PlaceManager {
    public final RestSettings restSettings;
    public final ObjectCache placeCache;
    public final ObjectCache boundaryCache;
    public final PlaceRepository placeRepository;
    public final PlaceApi placeApi;
    public final BoundaryCalculator boundaryCalculator;
    public final TimeSource timeSource;
    /**
     * Null until assigned after construction.
     */
    public LocationTracker locationTracker;
    /**
     * Null until assigned; ManagedService builds a PlaceSyncJob that points back to this manager.
     */
    public PlaceSyncJob placeSyncJob;

    /**
     * Stores its arguments as given, with no null checks.
     */
    public PlaceManager(RestSettings restSettings, ObjectCache placeCache, ObjectCache boundaryCache, PlaceRepository placeRepository, PlaceApi placeApi, BoundaryCalculator boundaryCalculator, TimeSource timeSource) {
        this.restSettings = restSettings;
        this.placeCache = placeCache;
        this.boundaryCache = boundaryCache;
        this.placeRepository = placeRepository;
        this.placeApi = placeApi;
        this.boundaryCalculator = boundaryCalculator;
        this.timeSource = timeSource;
    }
}
