/*
 * Builds the SDK's object graph and starts its location, place and proximity layers, each stage
 * only while its static instance field is still null. initialize works in three stages. First,
 * under the SdkContainer lock, it may wipe the SDK's preference files, then builds and publishes
 * the core container with REST clients, storage, config, push, user and job wiring. Next it builds
 * the PlaceContainer from that core container and chooses a location engine. Last it hands off to
 * ProximityManager and LateInitializer; initializeForApplication adds application monitoring and
 * activity lifecycle tracking on top, while encodeBitmap and getDrawable are standalone helpers
 * sharing no state.
 */
package com.ralrelix.sdk.bootstrap;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;

import androidx.appcompat.widget.ResourceManagerInternal;

import com.ralrelix.android.battery.BatteryMonitor;
import com.ralrelix.android.jobs.JobScheduler;
import com.ralrelix.internal.communication.InternalCommunication;
import com.ralrelix.internal.json.JsonMapper;
import com.ralrelix.internal.places.InternalPlace;
import com.ralrelix.internal.receiver.GimbalBroadcastReceiver;
import com.ralrelix.internal.rest.context.GimbalUserAgentBuilder;
import com.ralrelix.sdk.app.ApplicationMonitor;
import com.ralrelix.sdk.boundary.BoundaryMonitor;
import com.ralrelix.sdk.boundary.BoundaryReceiver;
import com.ralrelix.sdk.cache.JsonSerializer;
import com.ralrelix.sdk.cache.LocalStorage;
import com.ralrelix.sdk.cache.PreferenceBackedStore;
import com.ralrelix.sdk.cache.SettingsStore;
import com.ralrelix.sdk.cachepolicy.CachePolicy;
import com.ralrelix.sdk.communication.CommunicationRepository;
import com.ralrelix.sdk.components.ComponentHolder;
import com.ralrelix.sdk.results.RegistrationListener;
import com.ralrelix.sdk.config.ConfigListener;
import com.ralrelix.sdk.config.ConfigLoader;
import com.ralrelix.sdk.config.ConfigManager;
import com.ralrelix.sdk.config.ConfigSource;
import com.ralrelix.sdk.device.DeviceInfo;
import com.ralrelix.sdk.events.EventSettings;
import com.ralrelix.sdk.events.EventUploader;
import com.ralrelix.sdk.geo.BoundaryCalculator;
import com.ralrelix.sdk.geofence.GeofenceUuidStore;
import com.ralrelix.sdk.geofence.GeofenceUuidsPreference;
import com.ralrelix.sdk.jobs.JobListener;
import com.ralrelix.sdk.legacy.LegacyLocationService;
import com.ralrelix.sdk.legacy.PlaceEventRecorder;
import com.ralrelix.sdk.lifecycle.ActivityLifecycleTracker;
import com.ralrelix.sdk.location.LocationEngineFactory;
import com.ralrelix.sdk.location.LocationService;
import com.ralrelix.sdk.location.LocationTracker;
import com.ralrelix.sdk.monitoring.BeaconSettings;
import com.ralrelix.sdk.monitoring.LocationPermissions;
import com.ralrelix.sdk.placement.PlaceContainer;
import com.ralrelix.sdk.places.PlaceRepository;
import com.ralrelix.sdk.play.PackageResolver;
import com.ralrelix.sdk.play.PlayServicesChecker;
import com.ralrelix.sdk.play.PlayServicesRegistrar;
import com.ralrelix.sdk.play.TokenManager;
import com.ralrelix.sdk.proximity.ProximityManager;
import com.ralrelix.sdk.push.NoOpTokenProvider;
import com.ralrelix.sdk.push.PlayTokenProvider;
import com.ralrelix.sdk.push.PushApi;
import com.ralrelix.sdk.push.PushJob;
import com.ralrelix.sdk.push.PushRegistration;
import com.ralrelix.sdk.registry.Registry;
import com.ralrelix.sdk.rest.ClientApi;
import com.ralrelix.sdk.rest.PlaceApi;
import com.ralrelix.sdk.rest.RestClient;
import com.ralrelix.sdk.rest.RestClientFactory;
import com.ralrelix.sdk.rest.RestSettings;
import com.ralrelix.sdk.rest.TokenApi;
import com.ralrelix.sdk.screen.ScreenStateTracker;
import com.ralrelix.sdk.state.AppState;
import com.ralrelix.sdk.state.AppStateMonitor;
import com.ralrelix.sdk.store.ObjectCache;
import com.ralrelix.sdk.store.PlaceManager;
import com.ralrelix.sdk.sync.SettingsSync;
import com.ralrelix.sdk.time.TimeSource;
import com.ralrelix.sdk.user.UserContextProvider;
import com.ralrelix.sdk.user.UserManager;
import com.ralrelix.sdk.user.UserSession;
import com.ralrelix.sdk.user.UserSyncJob;
import com.ralrelix.sdk.util2.CallbackRegistry;
import com.ralrelix.sdk.util2.ManagedService;
import com.ralrelix.sdk.util2.RestClientHolder;
import com.ralrelix.sdk.visitjob.PlaceSyncJob;
import com.ralrelix.sdk.visits.PlaceEventStore;
import com.ralrelix.sdk.visitsync.PlaceSyncStarter;
import com.google.android.gms.location.LocationServices;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.qsl.faar.protocol.GeoCircle;
import com.qsl.faar.protocol.OrganizationPlace;
import com.qsl.faar.protocol.OrganizationPlaceEvent;
import com.qsl.faar.protocol.User;
import com.qsl.faar.protocol.UserApplication;
import com.qsl.faar.service.location.sensors.ScreenSensor;

import java.io.File;
import java.util.HashMap;

import lombok.SneakyThrows;

import com.google.zxing.MultiFormatWriter;

/**
 * Declared abstract and holds only static methods, so it acts as a namespace for bootstrap entry
 * points rather than as an object.
 */
public abstract class SdkBootstrap {

    /**
     * Builds the SDK's components from the application context of the given context. The components are created
     * only once; later calls keep the existing ones.
     *
     * @param context        any Context instance
     */
    public static synchronized void initialize(Context context) {
        // Only the application context is kept, so the static fields hold the process-wide context
        // rather than whatever Context the caller passed, such as an Activity.
        Context applicationContext = context.getApplicationContext();
        // The method is already synchronized on SdkBootstrap.class; this inner lock on
        // SdkContainer.class also serializes the core setup against any other code that locks that
        // class.
        synchronized (SdkContainer.class) {
            // The first context stored wins; a later call does not replace it.
            if (SdkContainer.appContext == null) {
                SdkContainer.appContext = applicationContext;
            }
            // The whole core build runs only while no container is published, and instance is
            // assigned as the very last step, so a failure partway through leaves it null and the
            // next call starts the build over.
            if (SdkContainer.instance == null) {
                // This file holds the "Changed_Api_Key" marker, and any
                // non-null value triggers the wipe below.
                SharedPreferences gimbalPrefs = applicationContext.getSharedPreferences("Gimbal_Storage_File", Context.MODE_PRIVATE);
                String apiKeyChanged = gimbalPrefs.getString("Changed_Api_Key", null);
                if (apiKeyChanged != null) {
                    // The API key changed: clear and delete the SDK's own preference files
                    String path = applicationContext.getFilesDir().getParent() + "/shared_prefs/";
                    File preferences = new File(path);
                    String[] fileNames = preferences.list();
                    // Only names in SdkContainer.prefsFileNames are touched, so the host app's own
                    // preference files survive; clearing through the editor with a synchronous
                    // commit empties the framework's in-memory copy, which deleting the file alone
                    // would not.
                    for (int i = 0; i < fileNames.length; i++) {
                        if (SdkContainer.prefsFileNames.contains(fileNames[i])) {
                            // getSharedPreferences expects the bare name, so a listed file such as
                            // settings.xml is opened as settings.
                            applicationContext.getSharedPreferences(fileNames[i].replace(".xml", ""), Context.MODE_PRIVATE).edit().clear().commit();
                        }
                    }
                    // Files are deleted in a second pass, only after every listed one has been
                    // cleared; the result of delete is not checked.
                    for (int i = 0; i < fileNames.length; i++) {
                        if (SdkContainer.prefsFileNames.contains(fileNames[i])) {
                            File file = new File(preferences, fileNames[i]);
                            file.delete();
                        }
                    }
                    SdkContainer.configSource.logger.warn("-- Removed Gimbal Data from {}", new Object[] {preferences});
                    SdkContainer.configSource.logger.warn("-- Previous ApiKey cleared --", new Object[0]);
                }

                // Fields such as localStorage, scheduler, appState, restSettings, deviceInfo and
                // settingsStore are read below without being assigned in this method.
                SdkContainer container = new SdkContainer(SdkContainer.appContext);
                // Built before the REST client factory because the factory takes the user agent
                // builder as an input.
                container.userAgentBuilder = new GimbalUserAgentBuilder(SdkContainer.appContext, container.localStorage);
                // One Registry with a fresh map is shared by the REST client factory and the
                // ConfigSource below.
                Registry registry = new Registry();
                registry.entries = new HashMap<>();
                container.registry = registry;
                container.jsonMapper = new JsonMapper(true);
                // The factory needs the JSON mapper, user agent builder, local storage and
                // registry, so all four are set before this line.
                container.restClientFactory = new RestClientFactory(container.jsonMapper, container.userAgentBuilder, container.localStorage, container.registry);
                // This first client goes into the RestClientHolder, which is later handed to
                // ComponentHolder; other collaborators each call create() for their own client.
                RestClient restClient = container.restClientFactory.create();
                RestClientHolder restClientHolder = new RestClientHolder(15, false);
                restClientHolder.restClient = restClient;
                container.restClientHolder = restClientHolder;
                container.scheduler.start();
                container.eventUploader = new EventUploader(container.restClientFactory.create(), container.restSettings, container.localStorage, container.appState, new EventSettings(container.localStorage, container.appState));
                // The place repository is backed by its own preference file and is shared with
                // UserSession and, in the place stage, PlaceManager.
                container.placeRepository = new PlaceRepository(SdkContainer.appContext.getSharedPreferences("GIMBAL_PLACE_REPO", Context.MODE_PRIVATE), InternalPlace.class);
                // The ConfigSource shares the registry and local storage with the container, and
                // its ConfigLoader is given both to ConfigManager and to UserSession, so both work
                // through one loader.
                ConfigSource source = new ConfigSource();
                source.registry = container.registry;
                source.localStorage = container.localStorage;
                ConfigLoader configLoader = new ConfigLoader(SdkContainer.appContext, source);
                // The ConfigManager listener is attached only later, once ComponentHolder exists,
                // because the listener is taken from the components.
                container.configManager = new ConfigManager(container.localStorage, container.appState, configLoader, container.restSettings, SdkContainer.appContext.getPackageName(), container.deviceInfo);
                PackageResolver packageNameResolver = new PackageResolver();
                packageNameResolver.packageName = SdkContainer.appContext.getPackageName();
                packageNameResolver.packageManager = SdkContainer.appContext.getPackageManager();
                container.packageResolver = packageNameResolver;
                // TokenApi and ClientApi share this single client, unlike the other APIs, which
                // each get their own.
                RestClient tokenRestClient = container.restClientFactory.create();
                TokenApi tokenApi = new TokenApi(tokenRestClient);
                ClientApi clientApi = new ClientApi(tokenRestClient);
                container.tokenManager = new TokenManager(container.localStorage, tokenApi, clientApi, container.restSettings, container.playServicesStatus);
                container.playServicesRegistrar = new PlayServicesRegistrar(SdkContainer.appContext, container.tokenManager, container.playServicesStatus, container.packageResolver);
                RestClient syncRestClient = container.restClientFactory.create();
                // SettingsSync gets a dedicated client and writes into the container's settings
                // store.
                SettingsSync settingsSync = new SettingsSync();
                settingsSync.restSettings = container.restSettings;
                settingsSync.restClient = syncRestClient;
                settingsSync.settingsStore = container.settingsStore;
                container.settingsSync = settingsSync;
                CommunicationRepository communicationRepository = new CommunicationRepository(SdkContainer.appContext.getSharedPreferences("GIMBAL_CACHED_COMMUNICATION_REPO", Context.MODE_PRIVATE), InternalCommunication.class);

                // getAll reads the whole communication preference file, so the walk is gated on
                // trace logging being enabled.
                if (PreferenceBackedStore.LOG.logger.isTraceEnabled()) {
                    // Walks the cached entries; nothing is done with them
                    for (Object communication : communicationRepository.preferences.getAll().values()) {
                    }
                }

                container.communicationRepository = communicationRepository;
                RestClient pushRestClient = container.restClientFactory.create();
                PushApi pushApi = new PushApi();
                pushApi.restSettings = container.restSettings;
                pushApi.restClient = pushRestClient;
                container.pushApi = pushApi;
                // Choosing a real or no-op provider here means PushRegistration below always
                // receives a non-null token provider, whether or not Play Services is present.
                if (container.playServicesChecker.isAvailable()) {
                    PlayTokenProvider tokenProvider = new PlayTokenProvider();
                    tokenProvider.context = SdkContainer.appContext;
                    tokenProvider.localStorage = container.localStorage;
                    container.pushTokenProvider = tokenProvider;
                } else {
                    container.pushTokenProvider = new NoOpTokenProvider();
                }

                // A second JsonMapper, separate from container.jsonMapper, used only by the
                // session's serializer.
                JsonSerializer serializer = new JsonSerializer(new JsonMapper(true));
                UserSession userSession = new UserSession();
                userSession.localStorage = container.localStorage;
                userSession.packageName = SdkContainer.appContext.getPackageName();
                userSession.placeRepository = container.placeRepository;
                userSession.configLoader = configLoader;
                userSession.serializer = serializer;
                userSession.configManager = container.configManager;
                userSession.monitorSettings = container.monitorSettings;
                container.userSession = userSession;
                // ComponentHolder receives the container as it stands here; callbackRegistry,
                // userManager, geofenceUuidStore and pushRegistration are assigned only after it
                // is created.
                container.components = new ComponentHolder(container, container.restClientHolder, SdkContainer.appContext.getPackageName());
                ((BatteryMonitor) container.components.batteryMonitor).start();

                // This cast throws ClassCastException unless the component held as configListener
                // is a ConfigListener.
                container.configManager.listener = (ConfigListener) container.components.configListener;
                container.callbackRegistry = new CallbackRegistry(12);
                // User and UserApplication each get a separate ObjectCache under its own cache
                // name.
                ObjectCache userCache = new ObjectCache(SdkContainer.appContext, User.class, "com.qsl.faar.cache.user");
                ObjectCache userApplicationCache = new ObjectCache(SdkContainer.appContext, UserApplication.class, "com.qsl.faar.service.user.organization.UserApplication");
                UserContextProvider contextProvider = new UserContextProvider();
                contextProvider.context = SdkContainer.appContext;
                // UserManager takes the user sync job from the components, so it must be built
                // after ComponentHolder.
                container.userManager = new UserManager(container.localStorage, (UserSyncJob) container.components.userSyncJob, container.appState, userCache, userApplicationCache, contextProvider);
                // Requested geofence ids are kept as a String array in their own preference file.
                SharedPreferences sharedPrefs = SdkContainer.appContext.getSharedPreferences("requested_geofence_ids", Context.MODE_PRIVATE);
                GeofenceUuidStore geofenceUuidStore = new GeofenceUuidStore();
                geofenceUuidStore.preference = new GeofenceUuidsPreference(sharedPrefs, String[].class);
                container.geofenceUuidStore = geofenceUuidStore;
                ComponentHolder components = container.components;
                // PushRegistration needs userManager and pushTokenProvider, both set above, and is
                // stored on the components rather than on the container.
                components.pushRegistration = new PushRegistration((AppStateMonitor) components.appStateMonitor, (AppState) components.appState, container.userManager, container.pushTokenProvider, container.settingsStore, container.localStorage);
                JobScheduler jobScheduler = container.jobScheduler;
                LocalStorage localStorage = container.localStorage;
                // The listener is subscribed to the "Registration_Properties" key; the immediate
                // registerJobs call covers a registration that already exists before the listener
                // was added.
                RegistrationListener registrationListener = new RegistrationListener();
                registrationListener.appComponents = container.components;
                registrationListener.jobQueue = jobScheduler;
                registrationListener.appStateMonitor = container.appStateMonitor;
                localStorage.addListener(registrationListener, "Registration_Properties");
                if (localStorage.isRegistered()) {
                    registrationListener.registerJobs();
                }
                // These three jobs are scheduled on every first build, whether or not the device
                // is registered, each in its own schedule call.
                jobScheduler.schedule(new JobListener[] {(UserSyncJob) container.components.userSyncJob});
                jobScheduler.schedule(new JobListener[] {(PushJob) container.components.pushJob});
                jobScheduler.schedule(new JobListener[] {(PushRegistration) container.components.pushRegistration});
                // Publishing the fully built container last means the null check above stays true
                // until every field has been set.
                SdkContainer.instance = container;
            }
        }

        // The place stage runs outside the SdkContainer lock but still under the method's own lock
        // on SdkBootstrap.class.
        Context placeContext = context.getApplicationContext();
        if (PlaceContainer.appContext == null) {
            PlaceContainer.appContext = placeContext;
        }
        // The new PlaceContainer is published as instance before its fields are filled in; the
        // rest of this block populates it in place.
        if (PlaceContainer.instance == null) {
            PlaceContainer placeContainer = new PlaceContainer(0);
            PlaceContainer.instance = placeContainer;
            // The place stage reads its shared settings, storage and client factory from the core
            // container built above.
            SdkContainer container = SdkContainer.getInstance();
            RestClientFactory restClientFactory = container.restClientFactory;
            RestSettings restSettings = container.restSettings;
            LocalStorage localStorage = container.localStorage;
            SettingsStore settingsStore = container.settingsStore;
            RestClient restClient = restClientFactory.create();
            // The boundary calculator comes from the PlaceContainer constructor rather than being
            // created here.
            BoundaryCalculator boundaryCalculator = (BoundaryCalculator) placeContainer.boundaryCalculator;
            ObjectCache placeCache = new ObjectCache(PlaceContainer.appContext, OrganizationPlace.class, "com.qsl.faar.cache.OrganizationPlace");
            ObjectCache boundaryCache = new ObjectCache(PlaceContainer.appContext, GeoCircle.class, "com.qsl.faar.cache.OrganizationPlaceBubbleBoundary");
            PlaceApi placeApi = new PlaceApi(restClient);
            // PlaceManager shares the core container's place repository, so places stored by the
            // user session and by the place layer live in one store.
            placeContainer.placeManager = new PlaceManager(restSettings, placeCache, boundaryCache, container.placeRepository, placeApi, boundaryCalculator, new TimeSource(0));
            ObjectCache eventCache = new ObjectCache(PlaceContainer.appContext, OrganizationPlaceEvent.class, "com.qsl.faar.cache.OrganizationPlaceEvent");
            // The event cache's policy is set to maxSize 200 and trimSize 100 before
            // PlaceEventStore wraps the cache.
            CachePolicy cachePolicy = (CachePolicy) eventCache.settings;
            cachePolicy.maxSize = 200;
            cachePolicy.trimSize = 100;
            placeContainer.placeEventStore = new PlaceEventStore(eventCache);
            // The screen sensor is registered immediately, and the ScreenStateTracker on the next
            // lines wraps this same sensor instance.
            GimbalBroadcastReceiver receiver = new ScreenSensor(PlaceContainer.appContext, localStorage, container.deviceInfo);
            placeContainer.screenSensor = receiver;
            receiver.register();
            placeContainer.screenStateTracker = new ScreenStateTracker((ScreenSensor) placeContainer.screenSensor);
            PlayServicesChecker checker = container.playServicesChecker;
            LocationEngineFactory factory = new LocationEngineFactory();
            factory.settings = container.locationSettings;
            Context engineContext = PlaceContainer.appContext;
            AppStateMonitor appStateMonitor = (AppStateMonitor) placeContainer.appStateMonitor;
            PlaceEventStore placeEventStore = (PlaceEventStore) placeContainer.placeEventStore;
            PlaceManager placeManager = (PlaceManager) placeContainer.placeManager;
            ScreenStateTracker screenStateTracker = (ScreenStateTracker) placeContainer.screenStateTracker;
            BeaconSettings beaconSettings = container.beaconSettings;
            DeviceInfo deviceInfo = container.deviceInfo;
            LocationPermissions locationPermissions = container.locationPermissions;
            // The availability check is cached in a static field, so the reflection below runs
            // only while that field is still null.
            if (PlayServicesChecker.locationServicesAvailable == null) {
                // Fused location needs Play Services with getFusedLocationProviderClient (11.0 or later)
                boolean available;
                try {
                    if (checker.isAvailable()) {
                        // The reflective lookup only tests that the method exists and discards the
                        // result; a missing location library surfaces as NoClassDefFoundError and
                        // an older library as NoSuchMethodException.
                        LocationServices.class.getMethod("getFusedLocationProviderClient", new Class[] {Context.class});
                        available = true;
                    } else {
                        available = false;
                    }
                } catch (NoClassDefFoundError e) {
                    PlayServicesChecker.log.logger.error("LocationServices not available to Gimbal - requires play-services-location dependency.", new Object[0]);
                    available = false;
                } catch (NoSuchMethodException e) {
                    PlayServicesChecker.log.logger.error("LocationServices not available to Gimbal - requires Play Services version 11.0 or later.", new Object[0]);
                    available = false;
                }
                PlayServicesChecker.locationServicesAvailable = available;
            }
            LocationEngine engine;
            // Both conditions must hold for ManagedService; for example API 24 with Play Services,
            // or API 30 without it, falls to LegacyLocationService. The cached Boolean is non-null
            // here because the block above assigns it.
            if (PlayServicesChecker.locationServicesAvailable && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                engine = new ManagedService(engineContext, placeManager, localStorage, settingsStore, deviceInfo, locationPermissions);
            } else {
                engine = new LegacyLocationService(engineContext, appStateMonitor, placeEventStore, placeManager, screenStateTracker, localStorage, settingsStore, beaconSettings, deviceInfo, locationPermissions);
            }
            placeContainer.locationService = engine;
            // The engine is started before the event recorder and tracker listeners are attached
            // on the following lines.
            engine.start();
            placeContainer.boundaryReceiver = new BoundaryReceiver(PlaceContainer.appContext, localStorage);
            // This cast throws ClassCastException unless the chosen engine is also a
            // LocationService.
            LocationService locationService = (LocationService) placeContainer.locationService;
            PlaceEventRecorder recorder = new PlaceEventRecorder((PlaceEventStore) placeContainer.placeEventStore);
            // Place events from the engine are recorded into the same PlaceEventStore the legacy
            // engine was given.
            locationService.getPlaceEventSource().addListener(recorder);
            BoundaryMonitor boundaryMonitor = ((LocationService) placeContainer.locationService).getBoundaryMonitor();
            PlaceManager manager = (PlaceManager) placeContainer.placeManager;
            LocationTracker tracker = ((LocationService) placeContainer.locationService).getLocationTracker();
            // This builds a chain in which the boundary monitor notifies the tracker and the
            // tracker notifies the place manager, which also keeps a reference to the tracker.
            if (manager != null) {
                manager.locationTracker = tracker;
                tracker.addListener(manager);
            }
            boundaryMonitor.addListener(tracker);
            placeContainer.locationTracker = tracker;
            // A second ManagedService, built from both containers, serves as the place service and
            // starts its own battery monitor.
            ManagedService placeService = new ManagedService(placeContainer, container);
            placeContainer.placeService = placeService;
            ((BatteryMonitor) placeService.batteryMonitor).start();
            ManagedService managedService = (ManagedService) placeContainer.placeService;
            JobScheduler jobScheduler = container.jobScheduler;
            // PlaceSyncStarter follows the same pattern as RegistrationListener: it listens for
            // registration changes and, when already registered, schedules the place sync job at
            // once, with the started flag keeping it from scheduling twice.
            PlaceSyncStarter starter = new PlaceSyncStarter();
            starter.placeService = managedService;
            starter.jobScheduler = jobScheduler;
            starter.localStorage = localStorage;
            localStorage.addListener(starter, "Registration_Properties");
            if (localStorage.isRegistered()) {
                if (!starter.started) {
                    starter.started = true;
                    starter.jobScheduler.schedule(new JobListener[] {(PlaceSyncJob) starter.placeService.placeSyncJob});
                }
            }
            ((PlaceManager) placeContainer.placeManager).placeSyncJob = (PlaceSyncJob) ((ManagedService) placeContainer.placeService).placeSyncJob;
        }
        // These two calls run on every initialize call, outside both null checks, so any guard
        // against repeated setup lies in them.
        ProximityManager.initialize(context.getApplicationContext());
        LateInitializer.initialize(context.getApplicationContext());
    }
    
    /**
     * Delegates to AppCompat's ResourceManagerInternal singleton and does not touch the bootstrap
     * state.
     */
    public static Drawable getDrawable(Context context, int res) {
        return ResourceManagerInternal.get().getDrawable(context, res);
    }
    
    /**
     * SneakyThrows lets the checked WriterException leave the method without a throws clause.
     */
    @SneakyThrows
    public static Bitmap encodeBitmap(final String contents, final BarcodeFormat format, final int width, final int height) {
        final BitMatrix bitMatrix;
        try {
            final MultiFormatWriter writer = new MultiFormatWriter();
            bitMatrix = writer.encode(contents, format, width, height);
        } catch (WriterException e) {
            throw e;
        } catch (Exception e) {
            // Any other failure from the writer, such as an IllegalArgumentException for an
            // unsupported format or size, is wrapped as a WriterException, so callers see one
            // exception type.
            throw new WriterException(e);
        }
        final int w = bitMatrix.getWidth();
        final int h = bitMatrix.getHeight();
        // One int per pixel in row-major order; a 200 by 200 matrix gives 40000 entries, and a row
        // starts at y times the width.
        final int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            final int offset = y * w;
            for (int x = 0; x < w; x++) {
                // In ARGB, -16777216 is 0xFF000000, opaque black, for set bits, and -1 is
                // 0xFFFFFFFF, opaque white, for clear bits.
                pixels[offset + x] = ((bitMatrix.get(x, y) ? -16777216 : -1));
            }
        }
        final Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // The stride equals the width because the array has no padding between rows.
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }
    
    public static synchronized void initializeForApplication(Application context) {
        initialize(context.getApplicationContext());
        // The ApplicationMonitor is created at most once per process under its own class lock,
        // using the Application passed in.
        synchronized (ApplicationMonitor.class) {
            if (ApplicationMonitor.instance == null) {
                ApplicationMonitor.instance = new ApplicationMonitor(context);
            }
        }
        // The returned container is not used; the call only reads the instance the initialize call
        // above has built.
        SdkContainer.getInstance();
        ProximityManager proximityManager = ProximityManager.getInstance();
        // The lifecycle tracker is set up only once per ProximityManager, and any earlier global
        // tracker is unregistered first so it stops receiving activity callbacks.
        if (proximityManager.lifecycleTracker == null) {
            // The no-argument Handler binds to the calling thread's Looper, so this branch works
            // only on a thread that has one, such as the main thread; otherwise the constructor
            // throws.
            Handler mainThreadHandler = new Handler();
            ActivityLifecycleTracker previous;
            if ((previous = ActivityLifecycleTracker.current) != null) {
                context.unregisterActivityLifecycleCallbacks(previous);
            }
            proximityManager.lifecycleTracker = (ActivityLifecycleTracker.current = new ActivityLifecycleTracker(context, mainThreadHandler));
            // The sighting, activity and Bluetooth handlers are added in this order to the new
            // tracker's listener list.
            proximityManager.lifecycleTracker.listeners.add(proximityManager.sightingHandler);
            proximityManager.lifecycleTracker.listeners.add(proximityManager.activityListener);
            proximityManager.lifecycleTracker.listeners.add(proximityManager.bluetoothListener);
        }
    }
}
