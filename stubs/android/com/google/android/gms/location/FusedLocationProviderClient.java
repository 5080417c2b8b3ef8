// Stand-in for Google Play services location (com.google.android.gms:play-services-location), an AAR
// served only from Google's Maven repository. Location hardware is a device: this client gives no fixes.
package com.google.android.gms.location;

public class FusedLocationProviderClient {
}
