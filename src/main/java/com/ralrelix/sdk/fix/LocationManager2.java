/*
 * Runs one location request and hands the resulting fix to registered listeners. locate builds a
 * fresh DistanceCalculator and FixHistory into the shared LocationState, then calls requestFix
 * with the network provider only. Outside mode 1 it retries with network and GPS until a fix
 * arrives or seven attempts in all are spent. findFix instead screens a given fix through a fresh
 * FixHistory and returns it if it survives. Both notify listeners only when they end with a fix.
 */
package com.ralrelix.sdk.fix;

import com.ralrelix.sdk.cache.WeakRefList;
import com.ralrelix.sdk.location.Location;
import com.ralrelix.sdk.location.LocationListener;
import com.ralrelix.sdk.logging.LoggerWrapper;
import com.ralrelix.sdk.mode.Message2;
import com.ralrelix.sdk.provider.FixProvider;
import com.ralrelix.sdk.request.LocationRequest;
import com.ralrelix.sdk.util.WeakRefIterator;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

import org.slf4j.Logger;

public final class LocationManager2 extends WeakRefList implements FixProvider {
    public static final LoggerWrapper LOG = new LoggerWrapper(LocationManager2.class.getName());
    public static final LoggerWrapper DEBUG_LOG = new LoggerWrapper(LocationManager2.class.getName());

    public final LocationState state;

    public LocationManager2(LocationState state) {
        super(1);
        this.state = state;
        new CopyOnWriteArrayList<>();
    }

    @Override
    public final Location locate() {
        Location fix = null;

        Object distanceLog = DistanceCalculator.LOG;
        DistanceCalculator locationValidator = new DistanceCalculator(this.state.sightingFactory, this.state.settings, this.state.locationHistory);

        LoggerWrapper fixHistoryLog = FixHistory.LOG;
        // Replaced on every call, so fixes kept during earlier requests are not carried over.
        this.state.fixHistory = new FixHistory(locationValidator, this.state.config, this.state.settings);

        int numberOfTries = 1;
        for (Object request : this.state.listeners) {
            LocationRequest lr = (LocationRequest) request;
            // This is 1 when the request's owner has no listeners, else 0; numberOfTries grows
            // only when it exceeds the current value.
            int mNumFailures = lr.owner.getListeners().size() == 0 ? 1 : 0;
            if (mNumFailures > numberOfTries) {
                LocationState.LOG.getClass();
                numberOfTries = mNumFailures;
            }
        }

        int attemptsGps = 0;
        int attemptsNetwork = 0;

        ArrayList<String> requestLocationProviders = new ArrayList<String>();

        Message2 locationModeMessage = this.state.locationMode;

        requestLocationProviders.add("network");
        this.state.startTimeMillis = System.currentTimeMillis();
        TimingSpan timer = this.state.timer;
        // No timeout applies in the network-only phase; the GPS phase below sets it to the time
        // that phase starts.
        this.state.timeoutMillis = Long.MAX_VALUE;
        boolean isOneShotMode = locationModeMessage.getValue() == 1;
        // In mode 1 the network is tried up to 3 times; otherwise up to numberOfTries times, for
        // example once when numberOfTries stays 1.
        while ((isOneShotMode ? attemptsNetwork < 3 : attemptsGps + attemptsNetwork < numberOfTries)
                && fix == null) {
            fix = this.state.requestFix(requestLocationProviders);
            ++attemptsNetwork;
        }

        if (locationModeMessage.getValue() != 1 && fix == null) {
            requestLocationProviders.add("gps");
            this.state.timeoutMillis = System.currentTimeMillis();
            // The limit counts the network attempts already made, so after one network try up to
            // six more tries with both providers follow.
            while (attemptsGps + attemptsNetwork < 7 && fix == null) {
                fix = this.state.requestFix(requestLocationProviders);
                ++attemptsGps;
            }
        }

        // Stopped whether or not a fix was found.
        timer.stop();

        if (fix != null) {
            this.notifyListeners(fix);
        }

        return fix;
    }

    @Override
    public final Location findFix(Location fix) {

        Object distanceLog = DistanceCalculator.LOG;
        DistanceCalculator locationValidator = new DistanceCalculator(this.state.sightingFactory, this.state.settings, this.state.locationHistory);

        LoggerWrapper fixHistoryLog = FixHistory.LOG;
        // A new FixHistory starts with an empty set, so after acceptFix it holds at most this fix,
        // while the speed check still uses the shared location history.
        FixHistory fixHistory = new FixHistory(locationValidator, this.state.config, this.state.settings);
        fixHistory.acceptFix(fix);

        // 10000 is the score ceiling: the fix comes back only if it was accepted and its accuracy
        // plus age in seconds is at most 10000; otherwise null is returned.
        fix = fixHistory.findBestFix(10000.0F);

        if(fix != null) {
            this.notifyListeners(fix);
        }

        return fix;
    }

    public final void notifyListeners(Location fix) {
        synchronized(this) {
            WeakRefIterator iterator = (WeakRefIterator) this.iterator();

            while(iterator.hasNext()) {
                // The element is read before advance moves the iterator on.
                Object current = iterator.current;
                iterator.advance();
                LocationListener listener = (LocationListener) current;

                // A failing listener is logged and skipped, so the remaining listeners are still
                // notified.
                try {
                    listener.onLocation(fix);
                } catch (Exception e) {
                    ((Logger) DEBUG_LOG.logger).error("Listener failed {}", new Object[]{listener, e});
                }
            }

        }
    }
}
