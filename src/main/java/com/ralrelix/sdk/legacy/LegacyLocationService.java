/*
 * Acts as both the LocationEngine and the LocationService. The constructor only stores its ten
 * collaborators and starts nothing. Each service creates one place event source, one boundary
 * monitor and one location tracker, and each getter returns that same instance on every call, so
 * listeners added through a getter stay attached for anyone who fetches the part later. start only
 * raises the started flag.
 */
package com.ralrelix.sdk.legacy;

import android.content.Context;

import com.ralrelix.sdk.boundary.BoundaryMonitor;
import com.ralrelix.sdk.bootstrap.LocationEngine;
import com.ralrelix.sdk.cache.LocalStorage;
import com.ralrelix.sdk.cache.SettingsStore;
import com.ralrelix.sdk.device.DeviceInfo;
import com.ralrelix.sdk.location.LocationService;
import com.ralrelix.sdk.location.LocationTracker;
import com.ralrelix.sdk.monitoring.BeaconSettings;
import com.ralrelix.sdk.monitoring.LocationPermissions;
import com.ralrelix.sdk.screen.ScreenStateTracker;
import com.ralrelix.sdk.state.AppStateMonitor;
import com.ralrelix.sdk.store.PlaceManager;
import com.ralrelix.sdk.visits.PlaceEventStore;

/**
 * The location engine used without fused location (no Play services, or before API 26).
 */
public final class LegacyLocationService implements LocationEngine, LocationService {
    public final Context context;
    public final AppStateMonitor appStateMonitor;
    public final PlaceEventStore placeEventStore;
    public final PlaceManager placeManager;
    public final ScreenStateTracker screenStateTracker;
    public final LocalStorage localStorage;
    public final SettingsStore settingsStore;
    public final BeaconSettings beaconSettings;
    public final DeviceInfo deviceInfo;
    public final LocationPermissions locationPermissions;
    /**
     * Created with the service rather than passed in, so listeners registered on it live exactly
     * as long as this service object.
     */
    final PlaceEventSource placeEventSource = new PlaceEventSource();
    final BoundaryMonitor boundaryMonitor = new BoundaryMonitor();
    final LocationTracker locationTracker = new LocationTracker();
    /**
     * Set to true by start and never cleared here, so calling start again changes nothing further.
     */
    public boolean started;

    /**
     * Every argument is stored as given, and none is checked for null.
     */
    public LegacyLocationService(Context context, AppStateMonitor appStateMonitor, PlaceEventStore placeEventStore, PlaceManager placeManager, ScreenStateTracker screenStateTracker, LocalStorage localStorage, SettingsStore settingsStore, BeaconSettings beaconSettings, DeviceInfo deviceInfo, LocationPermissions locationPermissions) {
        this.context = context;
        this.appStateMonitor = appStateMonitor;
        this.placeEventStore = placeEventStore;
        this.placeManager = placeManager;
        this.screenStateTracker = screenStateTracker;
        this.localStorage = localStorage;
        this.settingsStore = settingsStore;
        this.beaconSettings = beaconSettings;
        this.deviceInfo = deviceInfo;
        this.locationPermissions = locationPermissions;
    }

    /**
     * No locations are requested here; raising the flag is the only effect.
     */
    @Override
    public void start() {
        started = true;
    }

    @Override
    public PlaceEventSource getPlaceEventSource() {
        return placeEventSource;
    }

    @Override
    public BoundaryMonitor getBoundaryMonitor() {
        return boundaryMonitor;
    }

    @Override
    public LocationTracker getLocationTracker() {
        return locationTracker;
    }
}
