/*
 * Checks each location update against every pickup from the pickup store, reading each pickup's
 * place from the place store by its place UUID and testing the location against that place's
 * geofence. A pickup already marked arrived is reported as departed when it no longer lies within
 * 10 of its place. A pickup not yet arrived is reported as arrived when it comes within 5. The gap
 * between the two thresholds means a device between 5 and 10 from a place triggers no change
 * either way. Reports go to every listener in the weak list, each treated as a PickupManagerHandle
 * whose outer object receives setPickupArrived.
 */
package com.ralrelix.sdk.pickup;

import android.location.Location;

import androidx.core.util.Consumer;

import com.ralrelix.internal.orders.InternalPickup;
import com.ralrelix.internal.orders.PickupPlace;
import com.ralrelix.sdk.cache.WeakRefList;
import com.ralrelix.sdk.location.LocationFix;
import com.ralrelix.sdk.geo.GeoFenceDistance;
import com.ralrelix.sdk.sighting.GeoFenceMatcher;
import com.ralrelix.sdk.logging.LoggerWrapper;
import com.ralrelix.sdk.util.WeakIterator;
import com.qsl.faar.protocol.BasePlace;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Consumes location updates, and uses them to try and detect the arrival or departure of the
 * device at the place of each pickup.
 */
public final class PickupArrivalMonitor implements Consumer<Location>
{
    public static final LoggerWrapper log = new LoggerWrapper( PickupArrivalMonitor.class.getName() );

    public final PickupStore pickupSource;
    public final PickupPlaceStore placeStore;

    /**
     * Each entry is cast to PickupManagerHandle during notification, so an entry of any other type
     * makes accept throw a ClassCastException.
     */
    @SuppressWarnings("rawtypes")
    public final WeakRefList listeners;
    public final GeoFenceMatcher geoFenceMatcher;

    public PickupArrivalMonitor( PickupStore pickupStore, PickupPlaceStore placeStore )
    {
        this.pickupSource = pickupStore;
        this.placeStore = placeStore;
        this.listeners = new WeakRefList( 0 );
        this.geoFenceMatcher = new GeoFenceMatcher( new GeoFenceDistance(), new GeoFenceDistance() );
    }

    /**
     * Returns the pickup's place when the location is inside its geofence or nearer than
     * maxDistance, and null otherwise. For example, a point 7 outside the fence matches with
     * maxDistance 10 but not with 5.
     */
    public final PickupPlace findMatchingPlace( InternalPickup pickup, Location location, float maxDistance )
    {
        LocationFix position = new LocationFix( location );
        PickupPlace place = ( PickupPlace ) this.placeStore.read( pickup.getPlaceUuid() );

        // The loop runs once for a stored place and not at all when the store returns null, which
        // then ends in the null return.
        for( PickupPlace pickupPlace : place != null ? Collections.singleton( place ) : Collections.<PickupPlace>emptyList() )
        {
            // Only the circle and polygon are copied into a fresh BasePlace, so the matcher works
            // on the geofence shape alone.
            BasePlace loopPlace = new BasePlace();
            loopPlace.setGeoFenceCircle( pickupPlace.getGeoFenceCircle() );
            loopPlace.setGeoFencePolygon( pickupPlace.getGeoFencePolygon() );

            // The distance is computed only when the point is not already inside the fence.
            if( this.geoFenceMatcher.isInside( loopPlace, position ) ||
                    this.geoFenceMatcher.distanceTo( loopPlace, position ) < maxDistance )
            {
                if( log.logger.isTraceEnabled() )
                {
                    // evaluated only for logging, which writes nothing here
                    pickup.getPickupUuid();
                    pickupPlace.getName();
                }
                return pickupPlace;
            }
        }
        return null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void accept( Location location )
    {
        // getAll must hand back an ArrayList of pickups, or this cast fails.
        for( InternalPickup pickup : ( ArrayList<InternalPickup> ) pickupSource.getAll() )
        {
            if( pickup.isArrived() )
            {
                // The looser 10 threshold means an arrived pickup is released only once the device
                // is clearly away.
                PickupPlace site = findMatchingPlace( pickup, location, 10.0F );

                if( site == null )
                {
                    // evaluated only for logging, which writes nothing here
                    pickup.getPickupUuid();

                    // Each element is read from current before advance moves on, so every live
                    // listener is notified once.
                    WeakIterator localIterator = ( WeakIterator ) listeners.iterator();
                    while( localIterator.hasNext() )
                    {
                        Object current = localIterator.current;
                        localIterator.advance();
                        PickupManagerHandle handle = ( PickupManagerHandle ) current;
                        pickup.getPickupUuid();
                        handle.outer.setPickupArrived( pickup.getPickupUuid(), false );
                    }
                }
            }
            else
            {
                // The tighter 5 threshold requires the device to be close before arrival is
                // reported.
                PickupPlace place = findMatchingPlace( pickup, location, 5.0F );

                if( place != null )
                {
                    // evaluated only for logging, which writes nothing here
                    pickup.getPickupUuid();
                    place.getName();

                    WeakIterator localIterator = ( WeakIterator ) listeners.iterator();
                    while( localIterator.hasNext() )
                    {
                        Object current = localIterator.current;
                        localIterator.advance();
                        PickupManagerHandle handle = ( PickupManagerHandle ) current;
                        pickup.getPickupUuid();
                        place.getName();

                        handle.outer.setPickupArrived( pickup.getPickupUuid(), true );
                    }
                }
            }
        }
    }
}
