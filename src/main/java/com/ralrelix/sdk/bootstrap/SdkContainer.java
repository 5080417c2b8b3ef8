/*
 * Gathers the SDK's shared objects in one place. The constructor wires the stores over one
 * preferences file, and later steps fill the other fields. The static appContext and instance give
 * access from anywhere. The pickup config and the repository registry are built lazily under the
 * container's lock, and the inner classes reach back into the container's fields.
 */
package com.ralrelix.sdk.bootstrap;

import android.content.Context;

import com.ralrelix.android.jobs.JobScheduler;
import com.ralrelix.internal.json.JsonMapper;
import com.ralrelix.internal.rest.context.GimbalUserAgentBuilder;
import com.ralrelix.sdk.cache.AppSettings;
import com.ralrelix.sdk.cache.LocalStorage;
import com.ralrelix.sdk.cache.SettingsStore;
import com.ralrelix.sdk.communication.CommunicationRepository;
import com.ralrelix.sdk.components.ComponentHolder;
import com.ralrelix.sdk.config.ConfigManager;
import com.ralrelix.sdk.device.DeviceInfo;
import com.ralrelix.sdk.events.EventUploader;
import com.ralrelix.sdk.geofence.GeofenceUuidStore;
import com.ralrelix.sdk.logging.LoggerWrapper;
import com.ralrelix.sdk.monitoring.BeaconSettings;
import com.ralrelix.sdk.monitoring.LocationPermissions;
import com.ralrelix.sdk.places.PlaceRepository;
import com.ralrelix.sdk.play.PackageResolver;
import com.ralrelix.sdk.play.PlayServicesChecker;
import com.ralrelix.sdk.play.PlayServicesRegistrar;
import com.ralrelix.sdk.play.TokenManager;
import com.ralrelix.sdk.push.PushApi;
import com.ralrelix.sdk.registry.Registry;
import com.ralrelix.sdk.pickup.PickupStore;
import com.ralrelix.sdk.rest.ConfigStore;
import com.ralrelix.sdk.rest.HttpClientConfig;
import com.ralrelix.sdk.rest.RestClientFactory;
import com.ralrelix.sdk.rest.RestSettings;
import com.ralrelix.sdk.state.AppState;
import com.ralrelix.sdk.state.AppStateMonitor;
import com.ralrelix.sdk.sync.SettingsSync;
import com.ralrelix.sdk.user.UserManager;
import com.ralrelix.sdk.user.UserSession;
import com.ralrelix.sdk.util2.CallbackRegistry;
import com.ralrelix.sdk.util2.PickupConfig;
import com.ralrelix.sdk.util2.RestClientHolder;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import okhttp3.OkHttpClient;

/**
 * Holds the SDK's shared objects once it is started. The settings live in the
 * "Gimbal_Storage_File" preferences; prefsFileNames are the SDK's own preference files, which a
 * changed API key wipes.
 */
public final class SdkContainer {
    public static final LoggerWrapper configSource = new LoggerWrapper(SdkContainer.class.getName());
    /**
     * Names carry the .xml suffix that preference files have on disk, while the
     * getSharedPreferences calls here use the bare name, for example "Gimbal_Storage_File".
     */
    public static final Set<String> prefsFileNames = new HashSet<>(Arrays.asList("Gimbal_Storage_File.xml",
            "GIMBAL_PLACE_REPO.xml", "GIMBAL_CACHED_COMMUNICATION_REPO.xml", "GIMBAL_JOBS.xml", "requested_geofence_ids.xml", "PICKUPS.xml", "PICKUP_PLACES.xml"));
    /**
     * getPickupConfig and RepositoryRegistry read this static field, so it must be set before
     * either is first used; otherwise they capture null.
     */
    public static Context appContext;
    /**
     * getInstance returns this field as it is, so callers get null until it is assigned.
     */
    public static SdkContainer instance;

    /**
     * localStorage and settingsStore hold the same object, so settings read through either
     * reference match.
     */
    public final LocalStorage localStorage;
    public final SettingsStore settingsStore;
    /**
     * Built over the same "Gimbal_Storage_File" preferences as localStorage; Android returns one
     * shared SharedPreferences instance per name within a process.
     */
    public AppSettings appSettings;
    public final ConfigStore urlBuilder = new ConfigStore();
    public final RestSettings restSettings;
    public final AppState appState = new AppState();
    public final AppStateMonitor appStateMonitor = new AppStateMonitor();
    public final DeviceInfo deviceInfo = new DeviceInfo();
    public final Object playServicesStatus = null;
    public final PlayServicesChecker playServicesChecker = new PlayServicesChecker();
    public final JobScheduler jobScheduler = new JobScheduler();
    /**
     * A second name for jobScheduler; both fields refer to the same instance.
     */
    public final JobScheduler scheduler = jobScheduler;
    public final Object monitorSettings = null;
    public final Object locationSettings = null;
    public final BeaconSettings beaconSettings = new BeaconSettings();
    public final LocationPermissions locationPermissions = new LocationPermissions();
    public GimbalUserAgentBuilder userAgentBuilder;
    public Registry registry;
    public JsonMapper jsonMapper;
    public RestClientFactory restClientFactory;
    public RestClientHolder restClientHolder;
    public EventUploader eventUploader;
    public PlaceRepository placeRepository;
    public ConfigManager configManager;
    public PackageResolver packageResolver;
    public TokenManager tokenManager;
    public PlayServicesRegistrar playServicesRegistrar;
    public SettingsSync settingsSync;
    public CommunicationRepository communicationRepository;
    public PushApi pushApi;
    public Object pushTokenProvider;
    public UserSession userSession;
    public ComponentHolder components;
    public CallbackRegistry callbackRegistry;
    public UserManager userManager;
    public GeofenceUuidStore geofenceUuidStore;
    /**
     * One builder shared by every HttpClientConfig. Each create() builds a new OkHttpClient from
     * it, so options set on the builder reach only clients built afterwards.
     */
    public final OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
    public final HttpClientConfigFactory httpClientConfigFactory = new HttpClientConfigFactory();
    PickupConfig pickupConfig;
    RepositoryRegistry repositoryRegistry;

    /**
     * The order matters: urlBuilder.settings is pointed at localStorage before RestSettings wraps
     * urlBuilder.
     */
    public SdkContainer(Context context) {
        localStorage = new LocalStorage(context.getSharedPreferences("Gimbal_Storage_File", Context.MODE_PRIVATE));
        settingsStore = localStorage;
        appSettings = new AppSettings(context.getSharedPreferences("Gimbal_Storage_File", Context.MODE_PRIVATE));
        urlBuilder.settings = localStorage;
        restSettings = new RestSettings(urlBuilder);
    }

    public static SdkContainer getInstance() {
        return instance;
    }

    /**
     * Synchronized, so two first calls at once still make only one PickupConfig. It captures
     * appContext as it is at that moment.
     */
    public synchronized PickupConfig getPickupConfig() {
        if (pickupConfig == null) {
            pickupConfig = new PickupConfig(appContext);
        }
        return pickupConfig;
    }

    /**
     * Built under the same lock as getPickupConfig; building it also calls getPickupConfig, and
     * the lock is reentrant, so this does not deadlock.
     */
    public synchronized RepositoryRegistry getRepositoryRegistry() {
        if (repositoryRegistry == null) {
            repositoryRegistry = new RepositoryRegistry();
        }
        return repositoryRegistry;
    }

    /** The pickup repositories the workers share, over the SDK's application context. */
    public final class RepositoryRegistry {
        /**
         * Captured from the static appContext when the registry is built; later changes to
         * appContext do not reach it.
         */
        public final Object context = appContext;
        /**
         * Created once per registry. The initializer goes through the outer container, so it also
         * builds the pickup config if that is still missing.
         */
        public final PickupStore pickupRepository = getPickupConfig().createPickupStore();
        public Object pickupPlaceRepository;
    }

    /**
     * Returns a new Stores on each call; the wrapper holds no state of its own.
     */
    public Stores getStores() {
        return new Stores();
    }

    /** The SDK's stores, each over its preferences file. */
    public final class Stores {
        public PickupStore getPickupStore() {
            // Calls createPickupStore on every call, whereas RepositoryRegistry keeps the single
            // store it got once.
            return getPickupConfig().createPickupStore();
        }
    }

    /** Makes the HTTP set-up of a REST client: the shared OkHttp client, signing with the stored credentials. */
    public final class HttpClientConfigFactory {
        public HttpClientConfig create() {
            // Builds a new OkHttpClient from the shared builder on each call and pairs it with
            // localStorage, which supplies the signing credentials.
            return new HttpClientConfig(okHttpClientBuilder.build(), localStorage);
        }
    }
}
