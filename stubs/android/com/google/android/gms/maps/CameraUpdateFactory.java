// Stand-in for com.google.android.gms.maps.CameraUpdateFactory (Google Play services maps, not on Maven
// Central). Bounds are shown by centring on them (no map size is known, so the zoom is kept).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate(map -> position);
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate(map -> {
            CameraPosition current = map.getCameraPosition();
            return new CameraPosition(bounds.getCenter(), current != null ? current.zoom : 2f, 0f, 0f);
        });
    }
}
