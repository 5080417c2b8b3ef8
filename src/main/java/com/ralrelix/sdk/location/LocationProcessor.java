/*
 * Turns one location into events and sends them on: the collector fills a fresh list, then each
 * event goes to the current sink in the order collected. LocationListUpdater reads the fetcher,
 * collector and dispatcher fields directly, and geofenceService is returned by getGeofenceService.
 */
package com.ralrelix.sdk.location;

import com.ralrelix.sdk.geofence.LastLocationProvider;
import com.ralrelix.sdk.locationcore.GeofenceHandle;
import com.ralrelix.sdk.locationcore.Location2;
import com.ralrelix.sdk.locationcore.LocationEvent;
import com.ralrelix.sdk.locationcore.LocationHandler;
import com.ralrelix.sdk.locationevents.LocationCollector;
import com.ralrelix.sdk.locationevents.LocationSink;

import java.util.ArrayList;
import java.util.Iterator;

import org.slf4j.LoggerFactory;

public final class LocationProcessor implements LocationHandler {

    public LastLocationProvider fetcher;
    public LocationCollector collector;
    public LocationSink dispatcher;
    public GeofenceService geofenceService;

    static {
        LoggerFactory.getLogger(LocationProcessor.class.getName());
    }

    @Override
    public final void processLocation(Location2 location) {
        // A new list on each call keeps events from earlier locations from being sent again.
        ArrayList arrayList = new ArrayList();
        collector.collect(arrayList, location);
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            dispatcher.dispatch((LocationEvent) it.next());
        }
    }

    @Override
    public final GeofenceHandle getGeofenceService() {
        return geofenceService;
    }

    @Override
    public final void setListener(LocationSink locationSink) {
        // Replaces the sink used by later processLocation calls and by LocationListUpdater, which
        // reads this field directly.
        dispatcher = locationSink;
    }
}
