/*
 * Screens incoming location fixes against recent history and picks the best of those it keeps.
 * acceptFix compares a new fix with fixes from the shared LocationHistory that are under fifteen
 * minutes old. It records the fix in that history whether or not it passes, and adds it to the
 * fixes set only when the implied travel speeds look reasonable. findBestFix then scores the kept
 * fixes by accuracy plus age and returns the lowest-scoring one.
 */
package com.ralrelix.sdk.fix;

import com.ralrelix.sdk.config.SdkConfig;
import com.ralrelix.sdk.history.LocationHistory;
import com.ralrelix.sdk.location.Location;
import com.ralrelix.sdk.logging.LoggerWrapper;
import com.ralrelix.sdk.util.Settings;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public final class FixHistory {
    public static final LoggerWrapper LOG = new LoggerWrapper(FixHistory.class.getName());
    public static final LoggerWrapper DEBUG_LOG = new LoggerWrapper(FixHistory.class.getName());

    public final DistanceCalculator validator;
    /**
     * Holds only fixes that passed the speed check in acceptFix; as a set it keeps an equal fix
     * once, and being copy-on-write it lets findBestFix iterate while fixes are added.
     */
    public final CopyOnWriteArraySet fixes;
    public final SdkConfig config;

    public FixHistory(DistanceCalculator validator, SdkConfig config, Settings settings) {
        this.validator = validator;
        this.config = config;
        this.fixes = new CopyOnWriteArraySet();
    }

    public final boolean acceptFix(Location fix) {
        DistanceCalculator calculator = this.validator;
        LocationHistory locationHistory = calculator.locationHistory;
        locationHistory.refresh();
        List historyFixes = locationHistory.fixes;
        ArrayList<Location> recentFixes = new ArrayList<Location>();
        for (Location previous : (List<Location>) historyFixes) {
            // 900000 ms is fifteen minutes; older history fixes take no part in the speed check.
            if (System.currentTimeMillis() - previous.timestamp < 900000L) {
                recentFixes.add(previous);
            }
        }

        // The fix is rejected when enough recent fixes imply an unreasonable speed to reach it.
        boolean acceptFix;
        if (recentFixes.size() >= 3) {
            int comparedFixes = 0;
            int tooFastFixes = 0;
            for (Location previous : recentFixes) {
                float seconds = (fix.timestamp - previous.timestamp) / 1000.0F;
                // Previous fixes less than 15 s before the new fix, or later than it (negative
                // seconds), are left out, so a tiny time gap cannot inflate the speed.
                if (seconds >= 15.0F) {
                    if (calculator.distance(previous, fix) / seconds > 36.0) {
                        tooFastFixes++;
                    }
                    comparedFixes++;
                }
            }
            // The ratio divides by all recent fixes, not just the compared ones: with 5 recent, 4
            // compared and 2 too fast, 2/5 = 0.4 meets the threshold and the fix is rejected.
            float ratio = tooFastFixes * 1.0F / recentFixes.size();
            if (comparedFixes >= 3 && !(ratio < 0.4F)) {
                String.format("Speed to fix appears too fast - ratio:  %g  reasonable: %g  fix: %s", ratio,
                        36.0, fix);
                DistanceCalculator.LOG.getClass();
                for (Location previous : recentFixes) {
                    float seconds = (fix.timestamp - previous.timestamp) / 1000.0F;
                    String.format("  %sSpeed needed: %g   Distance: %g   Time: %g   Historical fix: %s",
                            seconds >= 15.0F ? "" : "IGNORED - ",
                            calculator.distance(previous, fix) / ((fix.timestamp - previous.timestamp) / 1000.0F),
                            calculator.distance(previous, fix), seconds, previous.toString());
                }
                acceptFix = false;
            } else {
                acceptFix = true;
            }
        } else {
            acceptFix = true;
        }
        // The fix enters the location history even when rejected, so it still counts in later
        // checks.
        locationHistory.add(fix);

        if (acceptFix) {
            this.fixes.add(fix);
        } else {
            LOG.getClass();
        }

        // The result depends only on accuracy: a fix rejected above but with accuracy 100 or less
        // still returns true.
        return fix != null && fix.accuracy <= 100.0F;
    }

    public final Location findBestFix(float previousFixScore) {
        Location bestFix = null;

        for (Location fix : (CopyOnWriteArraySet<Location>) this.fixes) {
            // Elapsed time counts in whole seconds.
            float score = fix.accuracy + (System.currentTimeMillis() - fix.timestamp) / 1000L;
            // Using <= lets a score equal to the threshold win, and on equal scores the fix met
            // later in iteration replaces the earlier one.
            if (score <= previousFixScore) {
                bestFix = fix;
                previousFixScore = score;
            }
        }

        if (bestFix != null) {
            LOG.getClass();
        } else {
            LOG.getClass();
        }

        return bestFix;
    }
}
