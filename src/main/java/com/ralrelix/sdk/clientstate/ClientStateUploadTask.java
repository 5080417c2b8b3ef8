/*
 * Uploads a timestamped copy of the shared client state, with the last known latitude and
 * longitude added when available, to the clientstate/android endpoint. The job blocks until the
 * send's waiter is released. The context and settings fields must be set before the job runs, and
 * the repeat interval is taken from the loaded settings.
 */
package com.ralrelix.sdk.clientstate;

import android.location.Location;

import com.ralrelix.internal.protocol.ClientStateInfo;
import com.ralrelix.sdk.cache.AppSettings;
import com.ralrelix.sdk.jobs.IntervalJob;
import com.ralrelix.sdk.rest.RemoteApiClient;
import com.ralrelix.sdk.rest.UrlBuilder;
import com.ralrelix.sdk.results.ResultWaiter;
import com.ralrelix.sdk.util.JobCallback;
import com.ralrelix.sdk.util.JobContext;
import com.ralrelix.sdk.util2.LocationResult2;

/**
 * Client state upload task that uploads the client state periodically to the remote service.
 * Interval is configurable through the app settings.
 */
public final class ClientStateUploadTask extends IntervalJob
{

    public TaskContext context;
    public AppSettings settings;

    public ClientStateUploadTask(JobContext jobContext, JobCallback jobCallback, String name, long interval)
    {
        super(jobContext, jobCallback, name, interval);
    }

    @Override
    public long getInterval()
    {
        settings.ensureLoaded();
        Long uploadInterval = settings.config.getClientStateUploadIntervalInMillis();
        // When no interval is configured, it falls back to 86,400,000 ms, which is 24 hours.
        return uploadInterval == null ? 86400000L : uploadInterval;
    }

    @Override
    public boolean isEnabled()
    {
        return true;
    }

    @Override
    public void execute()
    {
        // Cloning keeps the location and timestamp written below out of the shared client state.
        ClientStateInfo stateInfo = context.clientStateInfo.clone();

        LocationResult2 locationResult = context.locationSource.getLastLocation();
        if (locationResult != null)
        {
            // The last-location result carries its value as an untyped payload that is treated as
            // an Android Location.
            Location location = (Location) locationResult.payload;
            stateInfo.setLatitude(location.getLatitude());
            stateInfo.setLongitude(location.getLongitude());
        }

        stateInfo.setTimestamp(System.currentTimeMillis());

        ResultWaiter waiter = new ResultWaiter(0);
        // String.replace removes every "service/" in the built URL, so the request goes to the
        // base path rather than to the service sub-path.
        String url = ((UrlBuilder) context.configStore).build(new String[]{"clientstate/android"}).replace("service/", "");
        RemoteApiClient client = new RemoteApiClient(context.apiClient);
        client.send(url, stateInfo, Object.class, new UploadCallback(0, waiter));
        // Waits on the same waiter handed to UploadCallback, so execute does not return until that
        // waiter is released.
        waiter.await();
    }

}
