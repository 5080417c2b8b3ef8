package com.ralrelix.sdk.play;

import com.ralrelix.sdk.logging.LoggerWrapper;

/**
 * Whether Google Play services can be used: their classes must be on the class path.
 */
public final class PlayServicesChecker {
    public static final LoggerWrapper log = new LoggerWrapper(PlayServicesChecker.class.getName());
    /** Set once per process by the bootstrap's fused-location check. */
    public static Boolean locationServicesAvailable;

    public boolean isAvailable() {
        try {
            Class.forName("com.google.android.gms.tasks.Tasks");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
