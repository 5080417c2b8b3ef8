// Stands in for com.google.android.gms.maps.OnMapReadyCallback (Google Play services maps, not on Maven
// Central). Smallest version for MapView; the maps stand-in of the screens' part may replace it.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
  void onMapReady(GoogleMap googleMap);
}
