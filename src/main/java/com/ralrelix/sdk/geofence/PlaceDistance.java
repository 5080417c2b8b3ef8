/*
 * Pairs a place with its distance in meters from the fence edge, so a sorted set puts the nearest
 * places first.
 */
package com.ralrelix.sdk.geofence;

import com.qsl.faar.protocol.OrganizationPlace;

@lombok.AllArgsConstructor
public final class PlaceDistance implements Comparable<PlaceDistance> {
  public final OrganizationPlace place;
  public final int distance;

  @Override
  public final int compareTo(PlaceDistance other) {
    return this.distance -
           other.distance;
  }
}
