/*
 * Fills a caller-supplied ClientStateInfo with a snapshot of the device, the SDK configuration,
 * established-location storage, runtime permissions and location providers, with one add method
 * for each area. Each method writes only its own fields and depends on no other method having run
 * first, so callers can invoke any subset in any order. Flags come either from the cached
 * configuration store or from the app settings, whose config object is loaded before each direct
 * read. Reads of stored advertising data and of the location cache are synchronized on the object
 * that owns them. The location manager is fetched lazily and reused by later calls.
 */
package com.ralrelix.sdk.clientstate;

import android.content.Context;
import android.location.LocationManager;
import android.os.Build;

import com.ralrelix.android.util.UserAgentBuilder;
import com.ralrelix.internal.protocol.AdvertisingIdentifierInfo;
import com.ralrelix.internal.protocol.ClientStateInfo;
import com.ralrelix.internal.protocol.PushProperties;
import com.ralrelix.internal.protocol.RegistrationProperties;
import com.ralrelix.sdk.l.AppContextHolder;
import com.ralrelix.sdk.cache.AppSettings;
import com.ralrelix.sdk.cache.Config2;
import com.ralrelix.sdk.device.ConfigStore;
import com.ralrelix.sdk.device.NotificationChecker;
import com.ralrelix.sdk.device.RuntimeComponentBuilder;
import com.ralrelix.sdk.establishedlocations.EstablishedLocationStore;
import com.ralrelix.sdk.establishedlocations.LocationCache;
import com.ralrelix.sdk.logging.LoggerWrapper;
import com.ralrelix.sdk.push.FirebaseDependencies;
import com.ralrelix.sdk.push.GooglePlayServicesCheck;
import com.ralrelix.sdk.push.PushTokenManager;
import com.ralrelix.sdk.util.CompatAdapter;

public final class ClientStateCollector
{
    public final static LoggerWrapper logger = new LoggerWrapper(ClientStateCollector.class.getName());

    public final Config2 store;
    public final NotificationChecker networkState;
    public final RuntimeComponentBuilder permissions;
    public final AppContextHolder registry;
    public final LocationCache locationCache;
    public final Context context;
    public final CompatAdapter preferences;
    public final AppSettings settings;
    public final GooglePlayServicesCheck playServices;
    public final PushTokenManager pushRegistrar;
    public final FirebaseDependencies firebaseHelper;

    /**
     * Filled lazily by addLocationProviders from the registry; if the registry returns null it
     * stays null and the lookup is retried on the next call.
     */
    public LocationManager locationManager;

    public ClientStateCollector(Context context, CompatAdapter preferences, Config2 store, RuntimeComponentBuilder permissions, NotificationChecker networkState, AppContextHolder registry, LocationCache locationCache, ConfigStore configStore, AppSettings settings, GooglePlayServicesCheck playServices, PushTokenManager pushRegistrar, FirebaseDependencies firebaseDependencies) {
        this.store = store;
        this.permissions = permissions;
        this.networkState = networkState;
        this.registry = registry;
        this.locationCache = locationCache;
        this.context = context;
        this.preferences = preferences;
        this.settings = settings;
        this.playServices = playServices;
        this.pushRegistrar = pushRegistrar;
        this.firebaseHelper = firebaseDependencies;
    }

    public void addDeviceInfo(ClientStateInfo info)
    {
        Context context = this.context;
        // A single try covers all four setters, so any exception, such as the package lookup
        // failing, silently skips the remaining steps: if the app version throws, the device name
        // is never set either.
        try
        {
            info.setGimbalVersion(UserAgentBuilder.getGimbalSDKReleaseVersion());
            info.setOsVersion(String.valueOf(Build.VERSION.RELEASE));
            // The app version is the integer versionCode written as text, so versionCode 42 is
            // reported as "42", not the human-readable versionName.
            info.setAppVersion(String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode));
            info.setDeviceName(String.valueOf(Build.MODEL));
        }
        catch(Exception e)
        {
            // ignored
        }
    }

    public void addSettings(ClientStateInfo info)
    {
        Config2 store = this.store;
        info.setApiKey(store.getApiKey());
        info.setPlacesEnabled(store.isPlacesEnabled());
        info.setCommunicateEnabled(store.isCommunicateEnabled());
        info.setEstablishedLocationsEnabled(store.isEstablishedLocationsEnabled());
        RegistrationProperties regInfo = store.getRegistrationProperties();
        boolean isRegistered = store.isRegistered();
        info.setRegistered(isRegistered);
        // The registration timestamp is only copied when registered; otherwise info keeps whatever
        // value it already held for that field.
        if (isRegistered)
        {
            info.setRegistrationTimestamp(regInfo.getRegistrationTimestamp());
        }
        info.setApplicationIdentifier(regInfo.getApplicationIdentifier());
        info.setApplicationInstanceIdentifier(regInfo.getApplicationInstanceIdentifier());
        PushProperties pushInfo = store.getPushProperties();
        // The push registration id is worked out by the push registrar from the stored push
        // properties rather than read directly.
        info.setPushRegistrationId(pushRegistrar.getRegistrationId(pushInfo));
        info.setPushEnabled(store.isPushEnabled());
        AdvertisingIdentifierInfo advertisingInfo;
        // The advertising entry is read from the store's raw storage under the store's lock, with
        // null as the default. A missing entry leaves both the identifier and the tracking flag
        // null below.
        synchronized (this.store)
        {
            advertisingInfo = (AdvertisingIdentifierInfo) this.store.storage.get("Advertising_Info", AdvertisingIdentifierInfo.class,null);
        }
        String id = null;
        Boolean trackAd = null;
        if (advertisingInfo != null)
        {
            id = advertisingInfo.getAdvertisingIdentifier();
            trackAd = advertisingInfo.isAdvertisingTrackingEnabled();
        }
        info.setAdvertisingIdentifier(id);
        info.setAdvertisingTrackingEnabled(trackAd);
        // Each direct read of settings.config is preceded by ensureLoaded so the config object is
        // populated before its getters are used.
        this.settings.ensureLoaded();
        Boolean geofencingAllowed = this.settings.config.isAllowGeofence();
        // Unset (null) config values fall back to defaults: geofencing and established locations
        // default to allowed, while IDFA collection and breadcrumbs default to off.
        info.setGeofencingAllowed(geofencingAllowed == null ? true : geofencingAllowed);
        info.setProximityAllowed(this.settings.isProximityAllowed());
        info.setCommunicateAllowed(this.settings.isCommunicateAllowed());
        this.settings.ensureLoaded();
        Boolean estLocSetting = this.settings.config.isAllowEstablishedLocations();
        info.setEstablishedLocationsAllowed(estLocSetting == null ? true : estLocSetting);
        this.settings.ensureLoaded();
        Boolean collectIDFASetting = this.settings.config.isAllowCollectIDFA();
        info.setCollectIDFAAllowed(collectIDFASetting == null ? false : collectIDFASetting);
        info.setGeofencingOverride(this.settings.getGeofencingOverride());
        info.setProximityOverride(this.settings.getProximityOverride());
        this.settings.ensureLoaded();
        String estLocOverrideSetting = this.settings.config.getOverrideEstablishedLocations();
        // A null override becomes "default" before normalizeOverride is applied, so normalization
        // never sees null.
        estLocOverrideSetting = estLocOverrideSetting == null ? "default" : estLocOverrideSetting;
        info.setEstablishedLocationsOverride(AppSettings.normalizeOverride(estLocOverrideSetting));
        info.setCollectIDFAOverride(this.settings.getCollectIDFAOverride());
        this.settings.ensureLoaded();
        Boolean collectBreadcrumbs = this.settings.config.isCollectBreadcrumbs();
        info.setBreadcrumbsEnabled(collectBreadcrumbs != null ? collectBreadcrumbs : false);
        info.setGooglePlayServicesAvailable(playServices.isPlayServicesAvailable());
        info.setFirebaseMessagingAvailable(firebaseHelper.isFirebaseAvailable(true));
    }

    public void addEstablishedLocationCount(ClientStateInfo info)
    {
        int count = 0;
        // Counted under the location cache's lock. The result is 0 when there is no established
        // store; otherwise it is the in-memory size or the number of records returned by the
        // database.
        synchronized (this.locationCache)
        {
            if (this.locationCache.establishedStore != null)
            {
                EstablishedLocationStore store = this.locationCache.establishedStore.locationStore;
                if (store.useMemory)
                {
                    count = store.memory.size();
                }
                else
                {
                    count = store.database.getAll().size();
                }
            }
        }
        info.setEstablishLocationCount(count);
    }

    public void addPermissions(ClientStateInfo info)
    {
        RuntimeComponentBuilder permissions = this.permissions;
        int pid = android.os.Process.myPid();
        int uid = android.os.Process.myUid();
        // checkPermission returns PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1),
        // and that raw int is what gets reported.
        int hasLocationPermission = permissions.context.checkPermission("android.permission.ACCESS_FINE_LOCATION", pid, uid);
        info.setLocationPermission(hasLocationPermission);
        // Background location is a separate permission only from Android 10 (API 29). Below that,
        // support is reported as false and the background permission field is left unset.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
        {
            info.setSupportsBackgroundPermission(Boolean.FALSE);
        }
        else
        {
            hasLocationPermission = permissions.context.checkPermission("android.permission.ACCESS_BACKGROUND_LOCATION", android.os.Process.myPid(), android.os.Process.myUid());
            info.setBackgroundLocationPermission(hasLocationPermission);
            info.setSupportsBackgroundPermission(Boolean.TRUE);
        }
    }

    public void addLocationProviders(ClientStateInfo info)
    {
        if (this.locationManager == null)
        {
            this.locationManager = this.registry.getLocationManager();
        }

        LocationManager locationManager = this.locationManager;
        // With no location manager, none of the provider flags are set.
        if (locationManager != null)
        {
            info.setNetworkLocationProviderEnabled(locationManager.isProviderEnabled("network"));
            info.setGpsLocationProviderEnabled(locationManager.isProviderEnabled("gps"));
            info.setPassiveLocationProviderEnabled(locationManager.isProviderEnabled("passive"));

            // The fused provider query is isolated in its own try, so a failure there leaves only
            // the fused flag unset while the other three providers stay reported.
            try
            {
                info.setFusedLocationProviderEnabled(locationManager.isProviderEnabled("fused"));
            }
            catch (Exception e)
            {
                // ignored
            }
        }
    }

}
