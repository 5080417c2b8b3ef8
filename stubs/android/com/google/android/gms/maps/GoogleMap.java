// Stands in for com.google.android.gms.maps.GoogleMap (Google Play services maps, not on Maven Central).
// Smallest version for OnMapReadyCallback; the maps stand-in of the screens' part may replace it.
package com.google.android.gms.maps;

public final class GoogleMap {
  private GoogleMap() {}
}
