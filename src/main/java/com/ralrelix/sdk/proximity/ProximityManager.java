package com.ralrelix.sdk.proximity;

import android.content.Context;

import com.ralrelix.sdk.lifecycle.ActivityLifecycleTracker;

/**
 * The proximity side of the SDK: its activity, bluetooth and sighting listeners, which follow the
 * app's activities once a lifecycle tracker is set.
 */
public final class ProximityManager {
    static ProximityManager instance;

    public final Context context;
    public ActivityLifecycleTracker lifecycleTracker;
    public final Object activityListener = new Object();
    public final Object bluetoothListener = new Object();
    public final Object sightingHandler = new Object();

    ProximityManager(Context context) {
        this.context = context;
    }

    public static synchronized void initialize(Context context) {
        if (instance == null) {
            instance = new ProximityManager(context);
        }
    }

    public static synchronized ProximityManager getInstance() {
        return instance;
    }
}
