// Stand-in for Google Play services location (com.google.android.gms:play-services-location), an AAR
// served only from Google's Maven repository: location hardware is a device, so fixes come from the
// platform LocationManager (under Robolectric, what a test sets).
package com.google.android.gms.location;

import android.content.Context;

public final class LocationServices {
    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context.getApplicationContext());
    }

    public static SettingsClient getSettingsClient(Context context) {
        return new SettingsClient(context);
    }
}
