/*
 * Deletes delayed place events whose scheduled time has already passed from the
 * DelayedPlaceEventStore. The interval base class decides when execute runs. Each run opens a
 * store transaction, reloads the store and walks its keys, removing each expired entry inside that
 * transaction. An IOException from the store ends the run silently.
 */
package com.ralrelix.sdk.delayedplace;

import com.ralrelix.internal.json.JsonMapper;
import com.ralrelix.internal.place.DelayPlaceEvent;
import com.ralrelix.sdk.jobs.IntervalJob;
import com.ralrelix.sdk.persistence.Transaction;
import com.ralrelix.sdk.util.JobCallback;
import com.ralrelix.sdk.util.JobContext;

import java.io.IOException;
import java.util.AbstractMap;
import java.util.Iterator;

public final class DelayedPlaceEventCleanupJob extends IntervalJob {

    public final DelayedPlaceEventStore store;

    public DelayedPlaceEventCleanupJob(JobContext jobContext, JobCallback jobCallback, DelayedPlaceEventStore store) {
        super(jobContext, jobCallback, "delayedPlaceEventCleanupJob");
        this.store = store;
    }

    @Override
    public final void execute() {
        try {
            Transaction transaction = store.beginTransaction();
            try {
                store.load();
                for (Iterator iterator = ((AbstractMap) store.entries).keySet().iterator(); iterator.hasNext();) {
                    String key = (String) iterator.next();
                    DelayPlaceEvent event = (DelayPlaceEvent) store.get(key);
                    // The comparison is strictly earlier than now, so an event scheduled for
                    // exactly the current millisecond survives this pass.
                    if (event.getScheduledTime() < System.currentTimeMillis()) {
                        store.remove(transaction, key);
                        if (DelayedPlaceEventStore.LOG.delegate.isDebugEnabled()) {
                            JsonMapper.toString(0, event);
                        }
                    }
                }
            } finally {
                // This runs even when loading or removing throws, so the transaction begun above
                // is ended before the IOException is swallowed.
                transaction.end();
            }
        } catch (IOException e) {
            // failures are ignored
        }
    }
}
