// Stand-in for Google Play services location (com.google.android.gms:play-services-location), an AAR
// served only from Google's Maven repository: the answer of a settings check that passed.
package com.google.android.gms.location;

public final class LocationSettingsResponse {
}
