/*
 * Starts or stops location updates for geofencing when the location mode or a watched app setting
 * changes. The constructor registers this object with the mode monitor and for three setting keys,
 * and each callback leads to updateGeofencing. That method checks the override, the
 * default-enabled flag, airplane mode, the allowGeofence config and the location mode. When all
 * checks pass it starts LocationClientManager if nothing is running or a start is forced;
 * otherwise it removes fused updates and stops the manager.
 */
package com.ralrelix.sdk.location;

import android.content.Context;
import android.provider.Settings;

import com.ralrelix.internal.protocol.ServiceOverrideState;
import com.ralrelix.sdk.cache.AppSettings;
import com.ralrelix.sdk.geofence.FusedLocationRequester;
import com.ralrelix.sdk.geofence.LocationClientManager;
import com.ralrelix.sdk.locationcore.LocationServiceBase;
import com.ralrelix.sdk.locationmode.LocationModeMonitor;
import com.ralrelix.sdk.locationmode.SettingsObserver;
import com.ralrelix.sdk.logging.LoggerWrapper;

public final class GeofenceService extends LocationServiceBase implements SettingsObserver {
    
    /**
     * Source of the current location mode, read in updateGeofencing; this service observes it.
     */
    public final LocationModeMonitor settingsProvider;

    public static final LoggerWrapper logger = new LoggerWrapper(GeofenceService.class.getName());

    public GeofenceService(Context context, AppSettings appSettings, LocationModeMonitor locationModeMonitor) {
        super(context, appSettings);
        settingsProvider = locationModeMonitor;
        locationModeMonitor.addObserver(this);
        // These three keys are the ones onSettingChanged answers with a forced update.
        appSettings.addListener(this, "android_flp_update_interval_millis");
        appSettings.addListener(this, "android_place_geofence_enabled");
        appSettings.addListener(this, "android_user_location_geofence_mode");
    }

    /**
     * Updates are wanted only when the override is ON (or NOT_SET with defaultEnabled), airplane
     * mode is off, the allow flag resolves to true, and the location mode is non-null and nonzero.
     * Any failed check falls through to the stop path at the end.
     */
    public final void updateGeofencing(boolean forceStart) {
        logger.getClass();
        ServiceOverrideState overrideState = appSettings.getGeofenceOverride();
        ServiceOverrideState serviceOverrideState = ServiceOverrideState.ON;
        if (overrideState == serviceOverrideState || (overrideState == ServiceOverrideState.NOT_SET && defaultEnabled)) {
            if (Settings.System.getInt(contentResolver, "airplane_mode_on", 0) == 0) {
                AppSettings settings = appSettings;
                // The override is read again to resolve the allow flag: ON gives true, NOT_SET
                // reads allowGeofence from config after ensureLoaded and treats null as true, and
                // any other state gives false.
                ServiceOverrideState currentOverride = settings.getGeofenceOverride();
                boolean booleanValue;
                if (currentOverride == serviceOverrideState) {
                    booleanValue = true;
                } else if (currentOverride == ServiceOverrideState.NOT_SET) {
                    settings.ensureLoaded();
                    Boolean isAllowGeofence = settings.config.isAllowGeofence();
                    booleanValue = isAllowGeofence == null ? true : isAllowGeofence.booleanValue();
                } else {
                    booleanValue = false;
                }
                if (booleanValue) {
                    Boolean valueOf = Boolean.TRUE;
                    LocationModeMonitor locationModeMonitor = settingsProvider;
                    Integer locationMode = locationModeMonitor.getLocationMode();
                    // A null mode maps to null, which does not equal TRUE, so an unknown mode is
                    // treated like a disabled one.
                    if (valueOf.equals(locationMode != null ? Boolean.valueOf(locationMode.intValue() != 0) : null)) {
                        LocationClientManager manager = LocationClientManager.getInstance();
                        // Starts when the manager is not active and fused updates are not
                        // requested. Otherwise forceStart decides whether start is called again;
                        // without it the running state is left as it is.
                        if (!manager.isActive()) {
                            if (FusedLocationRequester.instance == null) FusedLocationRequester.logger3.getClass();
                            if (!FusedLocationRequester.instance.isRequestingUpdates()) {
                                manager = LocationClientManager.getInstance();
                                manager.start();
                                return;
                            }
                        }
                        if (forceStart) {
                            manager = LocationClientManager.getInstance();
                            manager.start();
                            return;
                        }
                        return;
                    }
                }
            }
        }
        // Stop path: removes fused updates if they are requested and stops the manager if it is
        // active, each checked independently.
        if (FusedLocationRequester.instance == null) FusedLocationRequester.logger3.getClass();
        if (FusedLocationRequester.instance.isRequestingUpdates()) {
            if (FusedLocationRequester.instance == null) FusedLocationRequester.logger3.getClass();
            FusedLocationRequester fusedLocationRequester = FusedLocationRequester.instance;
            fusedLocationRequester.new RemoveUpdatesTask().call();
        }
        if (LocationClientManager.getInstance().isActive()) {
            LocationClientManager manager = LocationClientManager.getInstance();
            manager.stop();
        }
    }

    @Override
    public final void reevaluate() {
        // Re-evaluates without forcing, so running updates are not restarted.
        updateGeofencing(false);
    }

    @Override 
    public final void onLocationModeChanged(Boolean bool) {
        LoggerWrapper logger2 = logger;
        // Only a true mode triggers an update; null and false leave the current state in place.
        if (bool == null) {
            logger2.getClass();
        } else if (bool.booleanValue()) {
            logger2.getClass();
            updateGeofencing(false);
        } else {
            logger2.getClass();
        }
    }

    @Override
    public final void onSettingChanged(Object obj, String key) {
        // The keys registered in the constructor force a restart, allowGeofence and
        // overrideGeofence only re-evaluate, and null or any other key is ignored.
        if (key == null) {
            return;
        }
        if ("android_place_geofence_enabled".equals(key) || "android_flp_update_interval_millis".equals(key) || "android_user_location_geofence_mode".equals(key)) {
            updateGeofencing(true);
            return;
        }
        if ("allowGeofence".equals(key) || "overrideGeofence".equals(key)) {
            updateGeofencing(false);
        }
    }
}
