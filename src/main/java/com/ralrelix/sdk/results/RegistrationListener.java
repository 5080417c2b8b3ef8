/*
 * Reacts to registration properties stored under the key Registration_Properties. When they report
 * the device as registered, it schedules the SDK's five jobs once. Otherwise it deletes every
 * entry in the SharedPreferences held by the job context. Other keys and value types are ignored.
 * appComponents and jobQueue must be set before a registered value arrives, and preferences before
 * an unregistered one.
 */
package com.ralrelix.sdk.results;

import android.content.SharedPreferences;

import com.ralrelix.android.jobs.JobScheduler;
import com.ralrelix.internal.json.JsonMapper;
import com.ralrelix.internal.protocol.RegistrationProperties;
import com.ralrelix.sdk.background.BackgroundJob;
import com.ralrelix.sdk.cache.ValueSink;
import com.ralrelix.sdk.jobs.JobListener;
import com.ralrelix.sdk.logging.LoggerWrapper;
import com.ralrelix.sdk.periodic.PeriodicJob;
import com.ralrelix.sdk.push.PushTokenJob;
import com.ralrelix.sdk.timezone.TimeZoneChangeJob;
import com.ralrelix.sdk.analytics.UploadLogsJob;
import com.ralrelix.sdk.util.JobContext;

import java.util.ArrayList;
import java.util.Iterator;

public final class RegistrationListener implements ValueSink {
    public static final LoggerWrapper LOG = new LoggerWrapper(RegistrationListener.class.getName());
    public AppComponents appComponents;
    /**
     * Guards registerJobs against scheduling duplicates on repeated registered notifications.
     * Nothing in this class resets it, so a later unregister does not allow a second scheduling.
     */
    public boolean initialized;
    public JobScheduler jobQueue;
    public Object appStateMonitor;
    public JobContext preferences;

    @Override
    public final void put(Object value, String key) {
        // Both the key and the value type must match; a RegistrationProperties under any other key
        // does nothing.
        if ("Registration_Properties".equals(key) && (value instanceof RegistrationProperties)) {
            RegistrationProperties registrationProperties = (RegistrationProperties) value;
            JsonMapper.toString(4, registrationProperties);
            LoggerWrapper logger = LOG;
            logger.getClass();
            if (registrationProperties.registered()) {
                registerJobs();
                return;
            }
            JobContext jobContext = this.preferences;
            jobContext.getClass();
            SharedPreferences sharedPreferences = (SharedPreferences) jobContext.sharedPreferences;
            // The keys are snapshotted into a separate list, and every removal is staged on a
            // single editor.
            ArrayList keys = new ArrayList(sharedPreferences.getAll().keySet());
            SharedPreferences.Editor edit = sharedPreferences.edit();
            Iterator iterator = keys.iterator();
            while (iterator.hasNext()) {
                edit.remove((String) iterator.next());
            }
            // commit writes all staged removals at once, synchronously on the calling thread.
            edit.commit();
        }
    }

    // Hands the SDK jobs to the job queue, only once.
    public final void registerJobs() {
        if (this.initialized) {
            return;
        }
        this.initialized = true;
        LOG.getClass();
        AppComponents components = this.appComponents;
        // Each component is cast to its job type. If a field holds another type,
        // ClassCastException stops scheduling part way, while initialized is already true.
        this.jobQueue.schedule(new JobListener[]{(PeriodicJob) components.periodicJob});
        this.jobQueue.schedule(new JobListener[]{(UploadLogsJob) components.uploadLogsJob});
        this.jobQueue.schedule(new JobListener[]{(PushTokenJob) components.pushTokenJob});
        this.jobQueue.schedule(new JobListener[]{(TimeZoneChangeJob) components.timeZoneChangeJob});
        this.jobQueue.schedule(new JobListener[]{(BackgroundJob) components.backgroundJob});
    }
}
