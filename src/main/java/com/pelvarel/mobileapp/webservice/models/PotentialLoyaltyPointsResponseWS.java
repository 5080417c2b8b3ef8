/*
 * Wraps one points value kept as text, fixed at construction because the field is final and has no
 * setter.
 */
package com.pelvarel.mobileapp.webservice.models;

public final class PotentialLoyaltyPointsResponseWS {
    private final String points;

    public PotentialLoyaltyPointsResponseWS(String points) {
        this.points = points;
    }

    public final String getPoints() {
        return this.points;
    }
}
