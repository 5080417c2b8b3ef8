/*
 * Serves as both the location engine and the location service. It holds the context, place
 * manager, storage and settings, and owns one place event source, boundary monitor and location
 * tracker. The getters return those same instances each time. The container constructor also
 * builds the battery monitor and the place sync job, which PlaceSyncStarter later schedules.
 * start() only sets a flag.
 */
package com.ralrelix.sdk.util2;

import android.content.Context;

import com.ralrelix.android.battery.BatteryMonitor;
import com.ralrelix.sdk.bootstrap.LocationEngine;
import com.ralrelix.sdk.bootstrap.SdkContainer;
import com.ralrelix.sdk.boundary.BoundaryMonitor;
import com.ralrelix.sdk.cache.LocalStorage;
import com.ralrelix.sdk.cache.SettingsStore;
import com.ralrelix.sdk.device.DeviceInfo;
import com.ralrelix.sdk.jobs.JobListener;
import com.ralrelix.sdk.legacy.PlaceEventSource;
import com.ralrelix.sdk.location.LocationService;
import com.ralrelix.sdk.location.LocationTracker;
import com.ralrelix.sdk.monitoring.LocationPermissions;
import com.ralrelix.sdk.placement.PlaceContainer;
import com.ralrelix.sdk.store.PlaceManager;
import com.ralrelix.sdk.util.CompatAdapter;
import com.ralrelix.sdk.util.JobContext;
import com.ralrelix.sdk.visitjob.PlaceSyncJob;

/**
 * Two services under one name: the fused-location engine (API 26+ with Play services), and the
 * place service that owns the battery monitor and the place sync job.
 */
public final class ManagedService implements LocationEngine, LocationService {
    public Context context;
    public PlaceManager placeManager;
    public LocalStorage localStorage;
    public SettingsStore settingsStore;
    public DeviceInfo deviceInfo;
    public LocationPermissions locationPermissions;
    public Object batteryMonitor;
    public JobListener placeSyncJob;
    /**
     * Created once per instance; the getters always hand out these same objects.
     */
    final PlaceEventSource placeEventSource = new PlaceEventSource();
    final BoundaryMonitor boundaryMonitor = new BoundaryMonitor();
    final LocationTracker locationTracker = new LocationTracker();
    public boolean started;

    /**
     * Leaves batteryMonitor and placeSyncJob null.
     */
    public ManagedService(Context context, PlaceManager placeManager, LocalStorage localStorage, SettingsStore settingsStore, DeviceInfo deviceInfo, LocationPermissions locationPermissions) {
        this.context = context;
        this.placeManager = placeManager;
        this.localStorage = localStorage;
        this.settingsStore = settingsStore;
        this.deviceInfo = deviceInfo;
        this.locationPermissions = locationPermissions;
    }

    /**
     * Leaves deviceInfo and locationPermissions null.
     */
    public ManagedService(PlaceContainer placeContainer, SdkContainer container) {
        // Reads the static app context from PlaceContainer, not from the instance passed in.
        this.context = PlaceContainer.appContext;
        this.placeManager = (PlaceManager) placeContainer.placeManager;
        this.localStorage = container.localStorage;
        this.settingsStore = container.settingsStore;
        // The battery monitor is built on the app context.
        this.batteryMonitor = new BatteryMonitor(PlaceContainer.appContext);
        // Needs placeManager assigned above, or the job gets null. Its state lives in the private
        // job preferences file. It is stored as a JobListener, and PlaceSyncStarter casts it back
        // to PlaceSyncJob.
        this.placeSyncJob = new PlaceSyncJob(new JobContext(PlaceContainer.appContext.getSharedPreferences("GIMBAL_JOBS", Context.MODE_PRIVATE)), new CompatAdapter(0), placeManager);
    }

    @Override
    public void start() {
        // Only marks the service as started; nothing else runs here.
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
