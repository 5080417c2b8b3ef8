/*
 * Static slots hold the application context and one shared container. Each instance carries its
 * constructor flags and untyped fields for the place engine's objects, and all of these fields
 * stay null until someone assigns them.
 */
package com.ralrelix.sdk.placement;

import android.content.Context;

/**
 * Holds the place engine's objects once the SDK is started.
 */
public final class PlaceContainer {
    public static Context appContext;
    public static PlaceContainer instance;

    public final int flags;
    public Object boundaryCalculator;
    public Object placeManager;
    public Object placeEventStore;
    public Object screenSensor;
    public Object screenStateTracker;
    public Object appStateMonitor;
    public Object locationService;
    public Object boundaryReceiver;
    public Object locationTracker;
    public Object placeService;

    public PlaceContainer(int flags) {
        this.flags = flags;
    }
}
