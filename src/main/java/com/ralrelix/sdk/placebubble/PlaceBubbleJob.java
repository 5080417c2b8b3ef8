/*
 * An IntervalJob that, on each run, asks its event sink to refresh and then waits on a
 * ResultWaiter before returning. It reports itself as blocking and passes null as the third
 * argument to the parent constructor.
 */
package com.ralrelix.sdk.placebubble;

import com.ralrelix.sdk.events.BubbleEventSink;
import com.ralrelix.sdk.events.EventSink;
import com.ralrelix.sdk.jobs.IntervalJob;
import com.ralrelix.sdk.results.ResultWaiter;
import com.ralrelix.sdk.util.JobCallback;
import com.ralrelix.sdk.util.JobContext;

public final class PlaceBubbleJob extends IntervalJob {
    public final EventSink listener;

    public PlaceBubbleJob(JobContext jobContext, JobCallback jobCallback, EventSink eventSink) {
        super(jobContext, jobCallback, null);
        this.listener = eventSink;
    }

    @Override
    public final void execute() {
        // The sink given to the constructor must be a BubbleEventSink, or the cast after this line
        // throws ClassCastException.
        ResultWaiter resultWaiter = new ResultWaiter(0);
        ((BubbleEventSink) this.listener).refresh(resultWaiter);
        resultWaiter.awaitResult();
    }

    @Override
    public final String getName() {
        return "PlaceBubbleJob";
    }

    @Override
    public final boolean isBlocking() {
        return true;
    }
}
