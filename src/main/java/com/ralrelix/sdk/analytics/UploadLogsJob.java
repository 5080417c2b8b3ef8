/*
 * Background job that uploads the event log files to the analytics endpoint while capture is
 * enabled. It casts its sink to AnalyticsEventSender to reach the scheduler and the log store. It
 * then runs a ClientKey processor over the store's iterator while holding the store's monitor. The
 * outcome goes to a ResultWaiter, which the job then waits on.
 */
package com.ralrelix.sdk.analytics;

import com.ralrelix.sdk.bootstrap.SdkContainer;
import com.ralrelix.sdk.cache.AppSettings;
import com.ralrelix.sdk.cache2.ClientKey;
import com.ralrelix.sdk.jobs.UnscheduledJob;
import com.ralrelix.sdk.results.ResultWaiter;
import com.ralrelix.sdk.util.JobCallback;
import com.ralrelix.sdk.util.JobContext;

public final class UploadLogsJob extends UnscheduledJob {

    public final EventSink sink;

    public UploadLogsJob(JobContext jobContext, JobCallback callback, EventSink sink) {
        super(jobContext, callback, "UploadClientLogsJob");
        this.sink = sink;
    }

    @Override
    public final boolean requiresNetwork() {
        return true;
    }

    @Override
    public final void execute() {
        ResultWaiter resultWaiter = new ResultWaiter(0);
        AnalyticsEventSender sender = (AnalyticsEventSender) sink;
        AppSettings cache = SdkContainer.getInstance().appSettings;
        cache.load();
        Boolean captureAnalytics = cache.internalSettings.getCaptureAnalytics();
        // A null flag counts as enabled; when the flag is false, the job reports success with no
        // message and uploads nothing.
        if (captureAnalytics == null || captureAnalytics) {
            String url = sender.jobScheduler.apiUrl("v10/analytics/");
            EventLogStore store = sender.eventLogStore;
            synchronized (store) {
                ClientKey uploader = new ClientKey(16, store, url, false);
                try {
                    // Any file that fails stops the run, and the error callback gets only the
                    // exception message, not a count of files already uploaded.
                    int uploaded = EventLogStore.processFiles(uploader, store.iterator, "upload");
                    if (uploaded != 0) {
                        resultWaiter.onSuccess(uploaded + " files uploaded successfully");
                    } else {
                        resultWaiter.onSuccess("No files to upload");
                    }
                } catch (Exception e) {
                    resultWaiter.onError(20003, e.getMessage());
                }
            }
        } else {
            resultWaiter.onSuccess(null);
        }
        resultWaiter.awaitResult();
    }
}
