package com.ralrelix.sdk.geofence;

import com.ralrelix.sdk.logging.LoggerWrapper;
import com.qsl.faar.protocol.Location;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * This is the compute code used to determine the smallest circle that encloses
 * a set of locations.
 */
public final class SmallestCircle {
    public static final LoggerWrapper logger = new LoggerWrapper(SmallestCircle.class.getName());

    /**
     * Returns the east and north offset in meters of the second location from the first. The
     * output of this method is meant to be used as input to
     * {@link #smallestEnclosingCircle(ArrayDeque, ArrayDeque)}.
     */
    public static PlanarPoint distanceBetween(Location first, Location second) {
        double deltaLonRad = Math.toRadians(second.getLongitude() - first.getLongitude());
        double deltaLatRad = Math.toRadians(second.getLatitude() - first.getLatitude());
        double earthRadiusMeters = 6378137;
        // Using the mean latitude scales longitude by cos(lat); at 60 degrees one degree of
        // longitude is about half the east distance it is at the equator.
        double averageLatRad =
                Math.toRadians((first.getLatitude() + second.getLatitude()) / 2);
        double eastMeters = Math.cos(averageLatRad) * deltaLonRad * earthRadiusMeters;
        double northMeters = earthRadiusMeters * deltaLatRad;
        // Equirectangular projection around the average latitude.
        return new PlanarPoint(eastMeters, northMeters);
    }

    /**
     * Welzl's algorithm. Returns the smallest circle that encloses the points of the first deque
     * and has the points of the second deque on its boundary, or null if no such circle can be
     * formed. Both deques hold the same points again when this method returns.
     */
    public static PlanarCircle smallestEnclosingCircle(
            ArrayDeque<PlanarPoint> allPoints, ArrayDeque<PlanarPoint> boundaryPoints) {
        // A circle is only built from exactly two or three boundary points; zero or one boundary
        // point yields null, which the caller treats as not enclosing.
        if (allPoints.isEmpty() || boundaryPoints.size() == 3) {
            List<PlanarPoint> elements = new ArrayList<>(boundaryPoints);
            // Two boundary points give the circle with them as a diameter: points 0 and 6 m east
            // give center 3, radius 3.
            if (elements.size() == 2) {
                PlanarPoint boundaryA = elements.get(0);
                PlanarPoint boundaryB = elements.get(1);
                double centerEastMeters =
                        (boundaryA.eastMeters + boundaryB.eastMeters) / 2;
                double centerNorthMeters =
                        (boundaryA.northMeters + boundaryB.northMeters) / 2;
                double distance = Math.sqrt(Math.pow(boundaryA.eastMeters - boundaryB.eastMeters, 2)
                        + Math.pow(boundaryA.northMeters - boundaryB.northMeters, 2));
                double radiusMeters = distance / 2;
                return new PlanarCircle(centerEastMeters, centerNorthMeters, radiusMeters);
            } else if (elements.size() == 3) {
                PlanarPoint boundaryA = elements.get(0);
                PlanarPoint boundaryB = elements.get(1);
                PlanarPoint boundaryC = elements.get(2);
                double eastA = boundaryA.eastMeters;
                double eastB = boundaryB.eastMeters;
                double eastC = boundaryC.eastMeters;
                double northA = boundaryA.northMeters;
                double northB = boundaryB.northMeters;
                double northC = boundaryC.northMeters;
                // Zero when the three points are collinear.
                double d =
                        2 * (eastA * (northB - northC) + eastB * (northC - northA)
                                + eastC * (northA - northB));
                // Collinear triples have no circumcircle and fall through to null.
                if (d != 0) {
                    double centerEastMeters =
                            ((eastA * eastA + northA * northA) * (northB - northC)
                                    + (eastB * eastB + northB * northB) * (northC - northA)
                                    + (eastC * eastC + northC * northC) * (northA - northB))
                                    / d;
                    double centerNorthMeters =
                            ((eastA * eastA + northA * northA) * (eastC - eastB)
                                    + (eastB * eastB + northB * northB) * (eastA - eastC)
                                    + (eastC * eastC + northC * northC) * (eastB - eastA))
                                    / d;
                    // Every boundary point lies on the circumcircle, so the distance to A is the
                    // radius.
                    double radiusMeters = Math.sqrt(Math.pow(eastA - centerEastMeters, 2)
                            + Math.pow(northA - centerNorthMeters, 2));
                    return new PlanarCircle(centerEastMeters, centerNorthMeters, radiusMeters);
                }
            }
            return null;
        } else {
            // Removed points are restored by addFirst in reverse order, which keeps the deque
            // contents and order unchanged for the caller.
            PlanarPoint p = allPoints.removeFirst();
            PlanarCircle circle = smallestEnclosingCircle(allPoints, boundaryPoints);
            // A null circle counts as not containing p, forcing p onto the boundary.
            if (circle == null
                    || !(Math.sqrt(
                    Math.pow(p.eastMeters - circle.eastMeters, 2) + Math.pow(p.northMeters - circle.northMeters, 2))
                    <= circle.radius)) {
                boundaryPoints.addFirst(p);
                circle = smallestEnclosingCircle(allPoints, boundaryPoints);
                // Undoes the push so the boundary deque is unchanged on return.
                boundaryPoints.removeFirst();
            }
            allPoints.addFirst(p);
            return circle;
        }
    }
}
