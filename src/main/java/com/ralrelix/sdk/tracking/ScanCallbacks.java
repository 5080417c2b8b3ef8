/*
 * Holds the SightingListener objects of one SightingTracker and fans every sighting out to them,
 * after optionally logging the sighted RSSI against the configured thresholds. onStart and
 * onEmpty, overrides of the base list's hooks, forward to the owner's startScanIfNeeded and
 * stopScan. The tracker's scan state therefore follows whether this list has entries.
 */
package com.ralrelix.sdk.tracking;

import com.ralrelix.proximity.core.sighting.Sighting;
import com.ralrelix.proximity.impl.TransmitterInternal;
import com.ralrelix.sdk.cache.WeakRefList;
import com.ralrelix.sdk.sightings.SightingsSettings;
import com.ralrelix.sdk.util.WeakIterator;

import org.slf4j.Logger;

/**
 * Listeners for sightings; scanning starts when the list is in use and stops when it empties.
 */
public final class ScanCallbacks extends WeakRefList {
    public final SightingTracker owner;
    public final SightingsSettings config;

    public ScanCallbacks(SightingTracker owner, SightingsSettings sightingsSettings) {
        super(0);

        this.owner = owner;
        this.config = sightingsSettings;
    }

    // Invoke the sightings callback on every registered listener
    public void onSighting(Sighting sighting, TransmitterInternal transmitter) {
        // Debug logging needs both enabled and logsEnabled; listener delivery further down happens
        // either way.
        if (config.enabled && config.logsEnabled) {
            // "ANY" is only shown when neither RSSI threshold is configured
            config.settings.refresh();
            boolean anyRssi = false;
            // Departure is only looked at when arrival is null, so arrival -80 with departure null
            // logs -80 and null rather than ANY.
            if (config.settings.values.getArrivalRSSI() == null) {
                config.settings.refresh();
                anyRssi = config.settings.values.getDepartureRSSI() == null;
            }
            final Object[] args;
            if (anyRssi) {
                args = new Object[] {transmitter.getName(), sighting.getRssi(), "ANY", "ANY"};
            } else {
                // Each read of settings.values is preceded by refresh(), the same order used in
                // the check above.
                args = new Object[4];
                args[0] = transmitter.getName();
                args[1] = sighting.getRssi();
                config.settings.refresh();
                args[2] = config.settings.values.getArrivalRSSI();
                config.settings.refresh();
                args[3] = config.settings.values.getDepartureRSSI();
            }
            ((Logger) SightingsSettings.log.delegate)
                    .debug("Sighted '{}' with RSSI [{}]. Configured Arrival RSSI [{}], configured Departure RSSI [{}]",
                    args);
        }
        final WeakIterator iterator = (WeakIterator) iterator();
        // Same pending-then-advance iteration as in the location provider; when reached from
        // SightingTracker.processSighting, listeners run while that tracker's lock is held.
        while (iterator.hasNext()) {
            final Object next = iterator.pending;
            iterator.advance();
            final SightingListener listener = (SightingListener) next;
            // Exceptions are swallowed per listener so the remaining listeners are still called.
            try {
                listener.onSighting(sighting, transmitter);
            } catch (Exception e) {
                // a failing listener does not stop the others
            }
        }
    }

    @Override
    public final void onStart() {
        // Scanning is still gated by the tracker: no controller, bluetooth off or a scan already
        // running leave this a no-op.
        owner.startScanIfNeeded();
    }

    @Override
    public final void onEmpty() {
        // Only stops a scan the tracker has recorded as running.
        owner.stopScan();
    }
}
