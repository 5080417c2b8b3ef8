/*
 * Creates one current-location provider from the given context when constructed and returns that
 * same instance every time it is asked, so all callers share it.
 */
package com.ralrelix.sdk.location;

import android.content.Context;

import com.ralrelix.sdk.locationmode.CurrentLocationProvider;

/**
 * The location part of the SDK's components.
 */
public final class LocationComponent {
    final CurrentLocationProvider currentLocationProvider;

    public LocationComponent(Context context) {
        this.currentLocationProvider = new CurrentLocationProvider(context);
    }

    public CurrentLocationProvider getCurrentLocationProvider() {
        return currentLocationProvider;
    }
}
