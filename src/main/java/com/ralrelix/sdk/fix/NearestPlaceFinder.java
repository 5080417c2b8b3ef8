/*
 * Estimates how many seconds remain until the device could reach its closest known place. It keeps
 * one stored event per place and derives a travel speed from recent location history, weighted and
 * then floored by configuration. It divides each place's distance from the last fix by that speed
 * and subtracts the time elapsed since the last update. setLastLocation and markUpdated supply the
 * origin fix and the clock that findNearestPlace counts down from.
 */
package com.ralrelix.sdk.fix;

import com.ralrelix.sdk.cache.AppSettings;
import com.ralrelix.sdk.bubble.BubbleEventSink;
import com.ralrelix.sdk.config.ConfigStore;
import com.ralrelix.sdk.cache.SettingsStore;
import com.ralrelix.sdk.device.DebugSettingsStore;
import com.ralrelix.sdk.events.EventRepository;
import com.ralrelix.sdk.events.EventStore;
import com.ralrelix.sdk.sighting.MixedFactory;
import com.ralrelix.sdk.geo.Places2;
import com.ralrelix.sdk.location.LocationFix;
import com.ralrelix.sdk.location.LocationListener;
import com.ralrelix.sdk.location.LocationSink;
import com.ralrelix.sdk.logging.LoggerWrapper;
import com.ralrelix.sdk.motion.LocationEstimator;
import com.ralrelix.sdk.motion.LocationHistory;
import com.ralrelix.sdk.places.PlaceStore;
import com.ralrelix.sdk.sort.Comparators;
import com.ralrelix.sdk.timing.PlaceTiming;
import com.qsl.faar.protocol.BasePlaceEvent;
import com.qsl.faar.protocol.OrganizationPlace;
import com.qsl.faar.protocol.OrganizationPlaceEvent;
import com.qsl.faar.protocol.Place;
import com.qsl.faar.protocol.PlaceEventType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

import org.slf4j.Logger;

public final class NearestPlaceFinder implements LocationListener, LocationSink {
    public static final LoggerWrapper LOG = new LoggerWrapper(NearestPlaceFinder.class.getName());
    public static final LoggerWrapper PLACE_LOG = new LoggerWrapper("PLACE");
    /**
     * Milliseconds the countdown starts from; markUpdated sets it to now, and setLastLocation sets
     * it to the fix's timestamp.
     */
    public long lastUpdateTime;
    public final Places2 distanceCalculator;
    public final LocationEstimator estimator;
    public final PlaceStore placeStore;
    public final BubbleEventSink repository;
    public final boolean debugEnabled;
    public final SettingsStore settings;
    public LocationFix lastLoc;

    public NearestPlaceFinder(AppSettings appSettings, Places2 distanceCalculator, LocationEstimator estimator, PlaceStore placeStore, BubbleEventSink repository, DebugSettingsStore debugSettings, SettingsStore settings) {
        this.distanceCalculator = distanceCalculator;
        this.estimator = estimator;
        this.placeStore = placeStore;
        this.repository = repository;
        this.debugEnabled = debugSettings.enabled;
        this.settings = settings;
        // Until setLastLocation runs, distances are measured from a fix built from zero
        // coordinates, zero accuracy and timestamp 0.
        this.lastLoc = new LocationFix(0.0d, 0.0d, 0.0f, "network", 0L);
    }

    public final int findNearestPlace(PlaceTiming timing) {
        HashMap map = new HashMap();
        EventRepository eventRepository = this.placeStore.eventRepository;
        ArrayList events = new ArrayList(((EventStore) eventRepository.store).getAll());
        // After sorting, later events overwrite earlier ones for the same place id, so the event
        // that sorts last wins; every stored event must be an OrganizationPlaceEvent or the cast
        // throws.
        Collections.sort(events, new Comparators(8));
        Iterator iterator = events.iterator();
        while (iterator.hasNext()) {
            BasePlaceEvent event = (OrganizationPlaceEvent) iterator.next();
            map.put(event.getPlaceId(), event);
        }
        // Average speed over the location history, weighted by how recent and how long each segment is;
        // 18.0 when there is no usable data.
        LocationEstimator estimator = this.estimator;
        double averageSpeed;
        // Holding the estimator's lock keeps the reset, the accumulation and the final read of its
        // shared sum fields together against any other code that locks the estimator.
        synchronized (estimator) {
            estimator.weightedSpeedSum = 0.0d;
            estimator.weightSum = 0.0d;
            LocationHistory history = estimator.history;
            // Pruning happens before the walk, so only retained fixes form segments.
            history.prune();
            Iterator locations = history.locations.iterator();
            // If the pruned history is empty there is no previous fix and the loop is skipped; the
            // loop needs at least one previous fix.
            LocationFix previous = locations.hasNext() ? (LocationFix) locations.next() : null;
            while (previous != null && locations.hasNext()) {
                LocationFix current = (LocationFix) locations.next();
                long elapsed = current.timestamp - previous.timestamp;
                // Segments with zero or negative elapsed time are skipped but still advance
                // previous, which avoids a division by zero.
                if (elapsed > 0L) {
                    double distance = MixedFactory.distanceBetween(current, previous);
                    long ageMinutes = (System.currentTimeMillis() - current.timestamp) / 1000L / 60L;
                    // elapsed is in milliseconds, so the factor 1000 gives distance per second.
                    double segmentSpeed = distance / elapsed * 1000.0d;
                    // Example: a segment ending 1 minute ago gets (31-1)/30 = 1.0, one ending 16
                    // minutes ago gets 0.5, and one 31 or more minutes old gets 0.
                    double ageWeight = Math.max(31.0d - ageMinutes, 0.0d) / 30.0d;
                    double durationWeight;
                    // Slow segments (9 per second or less, or NaN) are weighted by length: under 5
                    // minutes 0.5, over 15 minutes 0.25, in between 1.0; faster segments always
                    // get 1.0.
                    if (!(segmentSpeed > 9.0d)) {
                        if (elapsed < 300000L) {
                            durationWeight = 0.5d;
                        } else if (elapsed > 900000L) {
                            durationWeight = 0.25d;
                        } else {
                            durationWeight = 1.0d;
                        }
                    } else {
                        durationWeight = 1.0d;
                    }
                    // Example: 1000 over 200000 ms gives speed 5; if it ended 1 minute ago its
                    // weight is 1.0 × 0.5 = 0.5, adding 2.5 to the weighted sum and 0.5 to the
                    // weight sum.
                    double weight = ageWeight * durationWeight;
                    estimator.weightedSpeedSum = segmentSpeed * weight + estimator.weightedSpeedSum;
                    estimator.weightSum += weight;
                }
                previous = current;
            }
            double weightSum = estimator.weightSum;
            // The threshold avoids dividing by a near-zero weight, as when every segment is 31 or
            // more minutes old or the history holds fewer than two fixes.
            if (weightSum < 1e-09d) {
                averageSpeed = 18.0d;
            } else {
                averageSpeed = estimator.weightedSpeedSum / weightSum;
            }
        }
        // The average is scaled by 1.5 before the floor is applied.
        double boostedSpeed = averageSpeed * 1.5d;
        ConfigStore config = estimator.config;
        // The configuration has to be loaded before it is read.
        config.ensureLoaded();
        Integer androidAssumedMinSpeed = config.configuration.getAndroidAssumedMinSpeed();
        // The floor is the configured value, or 20 when unset, times 0.45; the default gives 9.0,
        // so an average of 4, boosted to 6, is raised to 9.
        double minSpeed = (androidAssumedMinSpeed == null ? 20 : androidAssumedMinSpeed.intValue()) * 1620.0d / 3600.0d;
        float speed = (float) (boostedSpeed < minSpeed ? minSpeed : boostedSpeed);
        // A copy of the repository's places is iterated, not the returned list itself.
        ArrayList places = new ArrayList();
        for (Place place : (ArrayList<Place>) this.repository.getPlaces()) {
            places.add(place);
        }
        int soonest = Integer.MAX_VALUE;
        float nearestDistance = Float.MAX_VALUE;
        Place nearestPlace = null;
        Place soonestPlace = null;
        int nearestTime = Integer.MAX_VALUE;
        // Seconds until each place could be reached; places currently AT get the timing offset added.
        for (Place place : (ArrayList<Place>) places) {
            BasePlaceEvent event = place instanceof OrganizationPlace ? (BasePlaceEvent) map.get(place.getId()) : null;
            float distance = this.distanceCalculator.distanceTo(place, this.lastLoc);
            // Example: a place 900 away at speed 9 takes 100 seconds.
            float seconds = distance / speed;
            if (event != null && PlaceEventType.AT.name().equals(event.getType())) {
                seconds += (float) timing.getOffset();
            }
            // Whole seconds since lastUpdateTime are subtracted, because the long division drops
            // the fraction: 30.7 seconds after the update the example's 100 becomes 70. The result
            // goes negative once the travel time has passed.
            float remaining = seconds - (System.currentTimeMillis() - this.lastUpdateTime) / 1000L;
            // Both trackers apply the same test, so each picks the place with the smallest
            // remaining time. The cast to int truncates toward zero, and a tie keeps the earlier
            // place.
            if (soonest > remaining) {
                soonest = (int) remaining;
                soonestPlace = place;
            }
            if (nearestTime > remaining) {
                nearestTime = (int) remaining;
                nearestPlace = place;
                // nearestDistance keeps the raw distance of the chosen place for the debug
                // message.
                nearestDistance = distance;
            }
        }
        // debugEnabled is fixed at construction, while settings.isEnabled() is checked on every
        // call.
        if (this.debugEnabled && this.settings.isEnabled() && nearestPlace != null) {
            LoggerWrapper configSource = PLACE_LOG;
            String name = nearestPlace.getName();
            Float valueOf = Float.valueOf(nearestDistance);
            ((Logger) configSource.logger).debug("Nearest place is: {}  it is {} meters away", name, valueOf);
        }
        LoggerWrapper logger2 = LOG;
        if (soonestPlace != null) {
            soonestPlace.getName();
        }
        logger2.getClass();
        // Integer.MAX_VALUE is returned when the repository has no places.
        return soonest;
    }

    @Override
    public final void markUpdated() {
        // Restarts the countdown from now without moving the origin fix.
        this.lastUpdateTime = System.currentTimeMillis();
    }

    @Override
    public final void setLastLocation(LocationFix location) {
        // A null fix is ignored. The fix's own timestamp, not the current time, starts the
        // countdown, so a fix that is already old has used up part of each place's travel time.
        if (location != null) {
            this.lastLoc = location;
            this.lastUpdateTime = location.timestamp;
        }
    }
}
