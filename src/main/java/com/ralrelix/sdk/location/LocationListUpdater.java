/*
 * On each update, takes the pipeline's last known location, has its collector turn it into events,
 * and sends each event in list order to the pipeline's dispatcher, the same path
 * LocationProcessor.processLocation uses for a new location.
 */
package com.ralrelix.sdk.location;

import com.ralrelix.sdk.locationcore.Location2;
import com.ralrelix.sdk.locationcore.LocationEvent;
import com.ralrelix.sdk.logging.LoggerWrapper;
import com.ralrelix.sdk.tasks.LocationTask;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LocationListUpdater implements LocationTask {

    public LocationProcessor pipeline;

    public static final LoggerWrapper logger = new LoggerWrapper(LocationListUpdater.class.getName());

    @Override
    public final void update(List list) {
        logger.getClass();
        LocationProcessor locationProcessor = pipeline;
        Location2 lastLocation = locationProcessor.fetcher.getLastLocation();
        // Without a last known location, nothing is collected or dispatched.
        if (lastLocation != null) {
            ArrayList arrayList = new ArrayList();
            locationProcessor.collector.collect(arrayList, lastLocation);
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                locationProcessor.dispatcher.dispatch((LocationEvent) it.next());
            }
        }
    }
}
