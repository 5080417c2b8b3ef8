/*
 * Acts as a gate in front of a queue. Each incoming fix is checked for age and accuracy, and an
 * accepted fix is appended to the queue's pending list before any thread waiting on the queue is
 * woken.
 */
package com.ralrelix.sdk.fix;

import com.ralrelix.sdk.location.LocationFix;
import com.ralrelix.sdk.queue.LocationQueue;
import com.ralrelix.sdk.logging.LoggerWrapper;

public final class LocationBuffer implements EncryptedPrefsCache {
    public static final LoggerWrapper LOG = new LoggerWrapper(LocationBuffer.class.getName());
    public LocationQueue locationQueue;
    public boolean active = false;
    public long earliestTime = 0;
    public final TimingSpan owner;

    public LocationBuffer(TimingSpan obsRegistry) {
        this.owner = obsRegistry;
    }

    // Hands the location to the queue unless it is older than the cutoff or its accuracy exceeds 10000.
    @Override
    public final boolean onLocation(LocationFix loc) {
        // earliestTime starts at 0, so until it is set only fixes with negative timestamps are
        // dropped here.
        if (loc.timestamp < this.earliestTime) {
            LOG.getClass();
            return false;
        }
        // The bound is exclusive: a fix with accuracy exactly 10000 still passes.
        if (loc.accuracy > 10000.0f) {
            LOG.getClass();
            return false;
        }
        LOG.getClass();
        LocationQueue locationQueue = this.locationQueue;
        // With no queue attached, an accepted fix is dropped without notice.
        if (locationQueue != null) {
            synchronized (locationQueue.pending) {
                locationQueue.pending.add(loc);
            }
            // The fix is added first and the signal is sent second, so a thread woken by notifyAll
            // finds it in pending; ready is set under the same lock as the wakeup, so the two
            // change together.
            synchronized (locationQueue) {
                LocationQueue.LOG.getClass();
                locationQueue.ready = true;
                locationQueue.notifyAll();
            }
        }
        // Every path returns false, whether the fix was queued or rejected.
        return false;
    }
}
