/*
 * Tick listener that accepts every message. On each event it divides a stored metric by 60, and
 * when the result exceeds 1 it records a value on the location queue scaled by that ratio.
 */
package com.ralrelix.sdk.sync;

import com.ralrelix.sdk.location.TickListener;
import com.ralrelix.sdk.logging.LoggerWrapper;
import com.ralrelix.sdk.messages.Message2;
import com.ralrelix.sdk.storage.KeyValueStore;
import com.ralrelix.sdk.tracking.LocationQueue;

import java.util.ArrayList;

public final class UsageTimeTracker implements TickListener {
    public static final LoggerWrapper LOG = new LoggerWrapper(UsageTimeTracker.class.getName());
    public LocationQueue countUsageJob;
    public final KeyValueStore metrics;

    public UsageTimeTracker(KeyValueStore keyValueStore) {
        this.metrics = keyValueStore;
    }

    @Override
    public final boolean shouldProcess(Message2 message2, ArrayList arrayList) {
        return true;
    }

    @Override
    public final void onEvent(Message2 message2) {
        // For example, a stored 90 gives a ratio of 1.5, and a queue rate of 20 records (long)(20
        // × 1.5) = 30. Stored values of 60 or less record nothing.
        double ratio = this.metrics.getValue() / 60.0;
        if (ratio > 1.0) {
            this.metrics.getValue();
            LOG.getClass();
            LocationQueue locationQueue = this.countUsageJob;
            // The cast truncates toward zero, so a rate of 7 with a ratio of 1.5 records 10, not
            // 10.5.
            locationQueue.record((long) (locationQueue.rate * ratio));
        }
    }
}
