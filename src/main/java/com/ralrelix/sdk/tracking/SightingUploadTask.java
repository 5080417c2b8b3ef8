/*
 * Uploads buffered sightings as a background job. getUploadInterval computes when the next run is
 * due from the buffer's start times, the last run time and a configurable interval. execute takes
 * the processor's lock, and when the buffer has reached its batch threshold it drains it, clones
 * each sighting, rewrites Gen4 payloads and sends one PostSightingsRequest with a callback tied to
 * a ResultWaiter. It then waits on that waiter outside the processor lock and rethrows any
 * recorded error, which the job framework may retry since the task reports itself retryable.
 */
package com.ralrelix.sdk.tracking;

import com.ralrelix.internal.json.JsonMapper;
import com.ralrelix.proximity.core.service.protocol.PostSightingsRequest;
import com.ralrelix.proximity.core.sighting.Sighting;
import com.ralrelix.proximity.core.sighting.SightingProcessorImpl;
import com.ralrelix.sdk.api.RequestExecutor;
import com.ralrelix.sdk.cache.AppSettings;
import com.ralrelix.sdk.util2.ResponseCallback;
import com.ralrelix.sdk.http.HttpTransport;
import com.ralrelix.sdk.jobs.JobListener;
import com.ralrelix.sdk.logging.LoggerWrapper;
import com.ralrelix.sdk.results.ResultWaiter;
import com.ralrelix.sdk.servercommand.ServerCommand;
import com.ralrelix.sdk.cache3.TelemetryBuffer;
import com.ralrelix.sdk.util.JobCallback;
import com.ralrelix.sdk.util.JobContext;

import java.util.ArrayList;

import org.remote.client.ServiceContext;

/**
 * Job for uploading sightings.
 */
public final class SightingUploadTask extends JobListener {
    public static final LoggerWrapper logger = new LoggerWrapper(SightingUploadTask.class.getName());

    public SightingProcessorImpl processor;
    public AppSettings sightingConfig;

    public SightingUploadTask(JobContext context, JobCallback callback, String backgroundHandlerName) {
        super(context, callback, backgroundHandlerName);
    }

    /**
     * The next run is one upload interval after the later of the buffered sightings'
     * start and {@link #getLastRunTime()}; the interval defaults to five minutes.
     */
    @Override
    public final long getUploadInterval() {
        final TelemetryBuffer buffer = processor.buffer;
        // The result is an absolute time, not a duration: with earliestStart 1000, batchStart
        // 5000, last run 3000 and no configured interval, min gives 1000, max gives 3000, and 3000
        // + 300000 = 303000 is returned.
        final long start = Math.max(Math.min(buffer.earliestStart, buffer.batchStart), getLastRunTime());
        sightingConfig.refresh();
        final Long interval = sightingConfig.values.getSightingsUploadIntervalInMillis();
        return (interval == null ? 300000L : interval.longValue()) + start;
    }

    @Override
    public final void execute() {
        try {
            // process only a single batch of sightings
            final ResultWaiter waiter = new ResultWaiter(1);
            final SightingProcessorImpl processor = this.processor;
            synchronized (processor) {
                // Below the batch threshold nothing is sent and the waiter is completed at once,
                // so the run ends without error.
                if (processor.buffer.count() >= processor.batchThreshold) {
                    final ArrayList pending = processor.buffer.drain();
                    final PostSightingsRequest request = new PostSightingsRequest();
                    final ArrayList<Sighting> copies = new ArrayList<>();
                    // Payload rewrites below act on the objects returned by clone(), not on the
                    // references taken from the drained list.
                    for (Sighting sighting : (ArrayList<Sighting>) pending) {
                        copies.add((Sighting) sighting.clone());
                    }
                    // Gen4 payloads are sent with their packet version and masked data
                    for (Sighting sighting : copies) {
                        // The payload becomes the Gen4 packet version, then the existing payload,
                        // then the masked data, concatenated in that order.
                        if (4 == sighting.getPacketFormat().byteValue()) {
                            sighting.setPayload(sighting.getGen4PacketVersion() + sighting.getPayload()
                                    + sighting.getGen4MaskedData());
                        }
                    }
                    request.setSightings(copies);
                    request.setReceiverUuid(processor.deviceStore.load().getReceiverUUID());
                    final ServiceContext serviceContext = processor.serviceContext;
                    // The callback receives the waiter, which is how the upload's outcome reaches
                    // the wait loop below.
                    final ResponseCallback callback = new ResponseCallback(17, processor, waiter, false);
                    new ServerCommand((HttpTransport) serviceContext.transport)
                            .send(request, callback, (RequestExecutor) serviceContext.executor,
                                    (JsonMapper) serviceContext.jsonMapper);
                } else {
                    waiter.complete(null);
                }
            }
            // wait for the upload to finish and pass on its failure
            synchronized (waiter) {
                // Looping on done rather than waiting once handles wake-ups that arrive before the
                // callback has finished.
                while (!waiter.done) {
                    waiter.wait();
                }
                final Exception error = waiter.error;
                if (error != null) {
                    // Rethrowing turns an upload failure into a failed run; combined with
                    // isRetryable returning true, the job framework sees it as retryable.
                    throw error;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean isRetryable() {
        return true;
    }

    @Override
    public final long getTimeout(){
        return 60000L;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets any Throwable, checked or not, leave execute without being
        // declared; the declared RuntimeException return type lets callers write throw in front of
        // the call.
        throw (T) thrown;
    }
}
