/*
 * Builds the job graph in the constructor from the container and the holder's REST client. Every
 * job shares one job preferences file and one clock, and a single ConfigStore over the container's
 * local storage gives them their URLs. Several of the jobs fill fields inherited from
 * AppComponents.
 */
package com.ralrelix.sdk.components;

import android.content.Context;

import com.ralrelix.android.battery.BatteryMonitor;
import com.ralrelix.sdk.analytics.AnalyticsEventSender;
import com.ralrelix.sdk.analytics.EventLogConfig;
import com.ralrelix.sdk.analytics.EventLogStore;
import com.ralrelix.sdk.analytics.UploadLogsJob;
import com.ralrelix.sdk.background.BackgroundJob;
import com.ralrelix.sdk.bootstrap.SdkContainer;
import com.ralrelix.sdk.config.ConfigListener;
import com.ralrelix.sdk.periodic.PeriodicJob;
import com.ralrelix.sdk.push.FirebaseDependencies;
import com.ralrelix.sdk.push.ListenerTypeResolver;
import com.ralrelix.sdk.push.PushJob;
import com.ralrelix.sdk.push.PushTokenJob;
import com.ralrelix.sdk.push.PushTokenManager;
import com.ralrelix.sdk.rest.ConfigStore;
import com.ralrelix.sdk.rest.HttpClientConfig;
import com.ralrelix.sdk.rest.RemoteApiClient;
import com.ralrelix.sdk.rest.RequestQueue;
import com.ralrelix.sdk.results.AppComponents;
import com.ralrelix.sdk.state.AppState;
import com.ralrelix.sdk.state.AppStateMonitor;
import com.ralrelix.sdk.timezone.TimeZoneChangeHistory;
import com.ralrelix.sdk.timezone.TimeZoneChangeJob;
import com.ralrelix.sdk.timezone.TimeZoneChecker;
import com.ralrelix.sdk.user.UserSyncJob;
import com.ralrelix.sdk.util.CompatAdapter;
import com.ralrelix.sdk.util.JobContext;
import com.ralrelix.sdk.util2.RestClientHolder;

/**
 * Builds the SDK's jobs and the objects they share: the ones started at once (user sync, push)
 * and the ones started on registration (AppComponents).
 */
public final class ComponentHolder extends AppComponents {
    /**
     * New objects, separate from the container's fields of the same names.
     */
    public final Object appState = new AppState();
    public final Object appStateMonitor = new AppStateMonitor();
    public final Object batteryMonitor;
    /**
     * An anonymous ConfigListener that overrides nothing.
     */
    public final Object configListener = new ConfigListener() {
    };
    public final Object userSyncJob;
    public final Object pushJob;
    public Object pushRegistration;

    public ComponentHolder(SdkContainer container, RestClientHolder restClientHolder, String packageName) {
        // Reads the static appContext, so it must be set before this is built; otherwise
        // getSharedPreferences throws NullPointerException.
        Context context = SdkContainer.appContext;
        JobContext jobs = new JobContext(context.getSharedPreferences("GIMBAL_JOBS", Context.MODE_PRIVATE));
        // One clock shared by every job built here.
        CompatAdapter clock = new CompatAdapter(0);
        // The HTTP config of the holder's REST client; the push token manager and the time zone
        // checker both reuse it.
        HttpClientConfig http = restClientHolder.restClient.config;
        // A ConfigStore separate from the container's urlBuilder, but reading the same local
        // storage.
        ConfigStore urls = new ConfigStore();
        urls.settings = container.localStorage;
        batteryMonitor = new BatteryMonitor(context);
        userSyncJob = new UserSyncJob(jobs, clock, container.localStorage, restClientHolder.restClient, urls, packageName);
        pushJob = new PushJob(jobs, clock);

        periodicJob = new PeriodicJob(jobs, clock);
        EventLogConfig logConfig = new EventLogConfig();
        logConfig.settings = container.localStorage;
        logConfig.transport = restClientHolder.restClient;
        AnalyticsEventSender sender = new AnalyticsEventSender(container.localStorage, clock, new EventLogStore(context, logConfig), urls, null, null);
        UploadLogsJob uploadLogs = new UploadLogsJob(jobs, clock, sender);
        // The sender and the upload job refer to each other, so the job is built with the sender
        // and then set back on it.
        sender.uploadJob = uploadLogs;
        uploadLogsJob = uploadLogs;
        ListenerTypeResolver resolver = new ListenerTypeResolver();
        resolver.packageName = packageName;
        resolver.packageManager = context.getPackageManager();
        // Its remote API client and request queue are both built over the same HTTP config.
        PushTokenManager pushTokenManager = new PushTokenManager(container.localStorage, new RemoteApiClient(http), new RequestQueue(http), urls, new FirebaseDependencies());
        pushTokenJob = new PushTokenJob(jobs, clock, pushTokenManager, container.localStorage, resolver);
        TimeZoneChangeJob timeZone = new TimeZoneChangeJob(jobs, clock, "TimeZoneChangeJob");
        // The checker is attached after construction and draws on the same local storage and clock
        // as the other jobs.
        timeZone.checker = new TimeZoneChecker(http, urls, container.localStorage, clock, new TimeZoneChangeHistory(container.localStorage, clock));
        timeZoneChangeJob = timeZone;
        backgroundJob = new BackgroundJob(jobs, clock);
    }
}
