/*
 * Keeps the location history passed in and measures how far apart two fixes must be at least once
 * each fix's accuracy radius is taken off the raw distance; the factory and settings arguments are
 * not stored.
 */
package com.ralrelix.sdk.fix;

import com.ralrelix.sdk.cache.AppSettings;
import com.ralrelix.sdk.sighting.MixedFactory;
import com.ralrelix.sdk.location.LocationFix;
import com.ralrelix.sdk.motion.LocationHistory;
import com.ralrelix.sdk.logging.LoggerWrapper;

public final class DistanceCalculator {
    public static final LoggerWrapper LOG = new LoggerWrapper(DistanceCalculator.class.getName());
    public final LocationHistory locationHistory;

    public DistanceCalculator(MixedFactory distanceCalculator, AppSettings appSettings, LocationHistory locationHistory) {
        this.locationHistory = locationHistory;
    }

    // Distance between the two fixes minus both accuracy radii, never below zero.
    public final float gapDistance(LocationFix loc, LocationFix center) {
        // Example: a distance of 100 with accuracies 30 and 20 gives 50; with 70 and 40 the raw
        // result is -10, which is clamped to 0.
        return Math.max(0.0f, MixedFactory.distanceBetween(loc, center) - loc.accuracy - center.accuracy);
    }
}
