/*
 * Builds eleven background jobs from two service containers, gives each its stores, settings and
 * HTTP clients, and schedules them once the device reports as registered. The constructor only
 * creates and configures jobs; nothing reaches the JobManager until startJobs runs. The
 * bootstrapper hands itself to the settings store under "Registration_Properties", and its put
 * method calls startJobs when a registered RegistrationProperties value arrives for that key. The
 * started flag turns every later call into a no-op, so repeated registration updates never
 * schedule the same jobs twice.
 */
package com.ralrelix.sdk.bootstrap;

import com.ralrelix.android.jobs.JobManager;
import com.ralrelix.internal.json.JsonMapper;
import com.ralrelix.internal.location.services.LocationService;
import com.ralrelix.internal.protocol.RegistrationProperties;
import com.ralrelix.sdk.aggregate.PlaceAggregateJob;
import com.ralrelix.sdk.attributes.DeviceAttributesSender;
import com.ralrelix.sdk.breadcrumbs.BreadcrumbsUploadJob;
import com.ralrelix.sdk.cache.AppSettings;
import com.ralrelix.sdk.cache.SettingsStore;
import com.ralrelix.sdk.cache.ValueSink;
import com.ralrelix.sdk.clientstate.ClientStateMonitorJob;
import com.ralrelix.sdk.clientstate.ClientStateSendJob;
import com.ralrelix.sdk.clientstate.TaskContext;
import com.ralrelix.sdk.delayedplace.DelayedPlaceEventCleanupJob;
import com.ralrelix.sdk.delayedplace.DelayedPlaceEventJob;
import com.ralrelix.sdk.delayedplace.DelayedPlaceEventStore;
import com.ralrelix.sdk.establishedlocations.EstablishedLocationsUploadJob;
import com.ralrelix.sdk.http.ConfigStore;
import com.ralrelix.sdk.http.HttpClient;
import com.ralrelix.sdk.jobs.Job;
import com.ralrelix.sdk.logging.LoggerWrapper;
import com.ralrelix.sdk.placestate.PlaceStateJob;
import com.ralrelix.sdk.scheduling.ScheduledCommunicationJob;
import com.ralrelix.sdk.userstate.UserStateJob;
import com.ralrelix.sdk.util.CompatAdapter;
import com.ralrelix.sdk.util.JobContext;

public final class JobBootstrapper implements ValueSink {

    public static final LoggerWrapper LOG = new LoggerWrapper(JobBootstrapper.class.getName());

    public final JobManager jobManager;

    /**
     * Set to true only inside startJobs and never cleared, so it stays true even if a later value
     * for the key is unregistered.
     */
    public boolean started;

    public final ClientStateMonitorJob clientStateMonitorJob;
    public final ClientStateSendJob clientStateSendJob;
    public final UserStateJob userStateJob;
    /**
     * The field name does not match its type: it holds the DelayedPlaceEventCleanupJob built from
     * the shared delayed place event store.
     */
    public final DelayedPlaceEventCleanupJob placeEventDispatchJob;
    /**
     * Likewise, this field holds the EstablishedLocationsUploadJob.
     */
    public final EstablishedLocationsUploadJob placeEventJob;
    public final ScheduledCommunicationJob delayedCommunicationJob;
    public final PlaceStateJob placeStateJob;
    public final PlaceAggregateJob placeAggregateJob;
    public final DelayedPlaceEventJob delayedPlaceEventJob;
    public final BreadcrumbsUploadJob breadcrumbsUploadJob;
    public final DeviceAttributesSender deviceAttributesJob;

    public JobBootstrapper(ServicesContainer servicesContainer, SdkContainer bootstrappedServices) {
        jobManager = bootstrappedServices.jobManager;
        LocationService locationService = servicesContainer.locationServices;
        JobContext jobContext = bootstrappedServices.jobContext;
        CompatAdapter compatAdapter = bootstrappedServices.compatAdapter;

        placeStateJob = new PlaceStateJob(jobContext, compatAdapter, "PlaceStateJob", 2592000000L);
        placeStateJob.placeSource = servicesContainer.placeSource;
        placeStateJob.locationService = locationService;
        SettingsStore settings = bootstrappedServices.settingsStore;
        placeStateJob.settings = settings;
        // The job itself is passed to the settings store under this key, just as the attributes
        // job and the bootstrapper are passed under "Registration_Properties" further down.
        settings.put(placeStateJob, "Place_State_Aggregate_Permission");

        ConfigStore configStore = bootstrappedServices.configStore;
        placeAggregateJob = new PlaceAggregateJob(jobContext, compatAdapter, settings, configStore, bootstrappedServices.aggregateSource);

        delayedCommunicationJob = new ScheduledCommunicationJob(jobContext, compatAdapter, "DELAYED_COMMUNICATION_JOB", 5000L);
        delayedCommunicationJob.scheduleStore = servicesContainer.scheduleStore;
        delayedCommunicationJob.store = servicesContainer.scheduleLimiter;

        // Each upload job gets the result of its own httpClientFactory.create() call: here, at the
        // breadcrumbs job and at the attributes job.
        placeEventJob = new EstablishedLocationsUploadJob(jobContext, compatAdapter, bootstrappedServices.appSettings, servicesContainer.locationCache, bootstrappedServices.configStore, bootstrappedServices.httpClientFactory.create());

        HttpClient breadcrumbsHttpClient = bootstrappedServices.httpClientFactory.create();
        breadcrumbsUploadJob = new BreadcrumbsUploadJob(jobContext, compatAdapter, "BreadcrumbsUploadJob");
        breadcrumbsUploadJob.jsonMapper = new JsonMapper(true);
        breadcrumbsUploadJob.deviceRegistry = servicesContainer.deviceRegistry;
        AppSettings appSettings = bootstrappedServices.appSettings;
        breadcrumbsUploadJob.appSettings = appSettings;
        breadcrumbsUploadJob.store = settings;
        breadcrumbsUploadJob.registry = configStore;
        breadcrumbsUploadJob.httpClient = breadcrumbsHttpClient;

        HttpClient attributesHttpClient = bootstrappedServices.httpClientFactory.create();
        String[] observedProperties = new String[]{"deviceAttributes"};
        deviceAttributesJob = new DeviceAttributesSender(jobContext, compatAdapter, "UploadDeviceAttributesJob");
        deviceAttributesJob.jsonMapper = new JsonMapper(true);
        // The attributes job is wired in two ways: it observes the "deviceAttributes" property and
        // is also passed to the settings store under "Registration_Properties".
        bootstrappedServices.propertyObservers.register(deviceAttributesJob, observedProperties);
        settings.put(deviceAttributesJob, "Registration_Properties");
        deviceAttributesJob.settings = settings;
        deviceAttributesJob.registry = configStore;
        deviceAttributesJob.httpClient = attributesHttpClient;

        delayedPlaceEventJob = new DelayedPlaceEventJob(jobContext, compatAdapter, "DELAYED_PLACE_EVENT_JOB", 5000L);
        DelayedPlaceEventStore delayedPlaceEventStore = servicesContainer.delayedStore;
        delayedPlaceEventJob.eventStore = delayedPlaceEventStore;
        delayedPlaceEventJob.dependencies = servicesContainer.delayedDependencies;
        // The cleanup job and delayedPlaceEventJob are given the same DelayedPlaceEventStore
        // instance.
        placeEventDispatchJob = new DelayedPlaceEventCleanupJob(jobContext, compatAdapter, delayedPlaceEventStore);

        clientStateSendJob = new ClientStateSendJob(jobContext, compatAdapter, "ClientStateSendJob", 86400000L);
        // One TaskContext is shared by the client state send job, the monitor job and the user
        // state job.
        TaskContext taskContext = servicesContainer.taskContext;
        clientStateSendJob.taskContext = taskContext;
        clientStateSendJob.settings = appSettings;
        clientStateMonitorJob = new ClientStateMonitorJob(jobContext, compatAdapter, "ClientStateMonitorJob");
        clientStateMonitorJob.taskContext = taskContext;
        userStateJob = new UserStateJob(jobContext, compatAdapter, bootstrappedServices.deviceStateProvider, settings, servicesContainer.taskContext, bootstrappedServices.deviceStateStore);
        // Because this runs last, the bootstrapper is handed out only after every final job field
        // is assigned, so a put call that reaches startJobs cannot schedule a null job.
        settings.put(this, "Registration_Properties");
    }

    // Schedules every job; only the first call has an effect.
    public final void startJobs() {
        if (!started) {
            started = true;
            // Each job goes to the JobManager in its own call with a one-element array, in the
            // order listed here.
            jobManager.schedule(new Job[]{placeStateJob});
            jobManager.schedule(new Job[]{placeAggregateJob});
            jobManager.schedule(new Job[]{delayedCommunicationJob});
            jobManager.schedule(new Job[]{placeEventJob});
            jobManager.schedule(new Job[]{delayedPlaceEventJob});
            jobManager.schedule(new Job[]{placeEventDispatchJob});
            jobManager.schedule(new Job[]{clientStateSendJob});
            jobManager.schedule(new Job[]{clientStateMonitorJob});
            jobManager.schedule(new Job[]{userStateJob});
            jobManager.schedule(new Job[]{breadcrumbsUploadJob});
            jobManager.schedule(new Job[]{deviceAttributesJob});
        }
    }

    @Override
    public final void put(Object newValue, String propertyName) {
        // All three checks must pass: the key must match exactly, the value must be a
        // RegistrationProperties (so null fails instanceof), and registered() must return true.
        // For example, an unregistered value under this key is ignored and leaves started
        // unchanged, as does any value under another key.
        if ("Registration_Properties".equals(propertyName) && (newValue instanceof RegistrationProperties) && ((RegistrationProperties) newValue).registered()) {
            startJobs();
        }
    }
}
