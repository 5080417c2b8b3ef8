/*
 * Tests a position against a place's geofence and measures its distance from that fence. Both
 * methods check the circle first and use the polygon only when the place has no circle. For a
 * circle they use the distance from its center, measured by GeoFenceDistance. For a polygon,
 * isInside uses a crossing count on raw latitude and longitude, and distanceTo takes the nearest
 * corner.
 */
package com.ralrelix.sdk.sighting;

import com.qsl.faar.protocol.BasePlace;
import com.qsl.faar.protocol.GeoFenceCircle;
import com.qsl.faar.protocol.GeoFencePolygon;
import com.qsl.faar.protocol.Location;
import com.ralrelix.sdk.geo.GeoFenceDistance;
import com.ralrelix.sdk.location.LocationFix;

import java.util.List;

/**
 * Whether a position is inside a place's geofence, and how far it is from it: for a circle the
 * distance to its edge, for a polygon the distance to its nearest corner.
 */
public final class GeoFenceMatcher {
    public final GeoFenceDistance circleDistance;
    public final GeoFenceDistance polygonDistance;

    public GeoFenceMatcher(GeoFenceDistance circleDistance, GeoFenceDistance polygonDistance) {
        this.circleDistance = circleDistance;
        this.polygonDistance = polygonDistance;
    }

    public boolean isInside(BasePlace place, LocationFix position) {
        GeoFenceCircle circle = place.getGeoFenceCircle();
        if (circle != null) {
            // A circle takes priority; a point exactly on the radius counts as inside.
            return GeoFenceDistance.distanceInMeters(circle, position) <= circle.getRadius();
        }
        GeoFencePolygon polygon = place.getGeoFencePolygon();
        // A place with neither fence is never inside.
        if (polygon == null) {
            return false;
        }
        List<Location> corners = polygon.getLocations();
        boolean inside = false;
        // Ray casting: j trails i, so each edge, including the closing edge from the last corner
        // to the first, is tested once. Each edge that straddles the position's latitude and
        // crosses east of it flips the flag. An odd count means inside.
        for (int i = 0, j = corners.size() - 1; i < corners.size(); j = i++) {
            Location a = corners.get(i);
            Location b = corners.get(j);
            // The straddle test runs first and && short-circuits, so the division never sees two
            // equal latitudes.
            if ((a.getLatitude() > position.latitude) != (b.getLatitude() > position.latitude)
                    && position.longitude < (b.getLongitude() - a.getLongitude()) * (position.latitude - a.getLatitude()) / (b.getLatitude() - a.getLatitude()) + a.getLongitude()) {
                inside = !inside;
            }
        }
        return inside;
    }

    public float distanceTo(BasePlace place, LocationFix position) {
        GeoFenceCircle circle = place.getGeoFenceCircle();
        if (circle != null) {
            // Distance to the edge, clamped at 0 inside. With radius 100 m, a point 130 m from the
            // center gives 30, and a point 80 m away gives 0.
            return Math.max(0f, GeoFenceDistance.distanceInMeters(circle, position) - circle.getRadius());
        }
        GeoFencePolygon polygon = place.getGeoFencePolygon();
        // With no polygon or no corners the result stays Float.MAX_VALUE. A position inside a
        // polygon still gets its nearest-corner distance, not 0.
        float nearest = Float.MAX_VALUE;
        if (polygon != null) {
            for (Location corner : polygon.getLocations()) {
                // Each corner is wrapped in a circle with only its location set, because
                // distanceInMeters takes a circle.
                GeoFenceCircle point = new GeoFenceCircle();
                point.setLocation(corner);
                nearest = Math.min(nearest, GeoFenceDistance.distanceInMeters(point, position));
            }
        }
        return nearest;
    }
}
