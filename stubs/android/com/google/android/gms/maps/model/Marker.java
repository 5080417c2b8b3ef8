// Stand-in for Google Play services Maps (an AAR of Play services, not on Maven Central): a marker on a map (no map is drawn here).
package com.google.android.gms.maps.model;

public class Marker {
    private BitmapDescriptor icon;

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }
}
