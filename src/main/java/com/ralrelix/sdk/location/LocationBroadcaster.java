/*
 * Keeps the most recent location and forwards each new one to the listeners held in a WeakRefList.
 */
package com.ralrelix.sdk.location;

import com.ralrelix.sdk.cache.WeakRefList;
import com.ralrelix.sdk.locationcore.Location2;
import com.ralrelix.sdk.locationcore.LocationListener;
import com.ralrelix.sdk.locationcore.LocationObserver;
import com.ralrelix.sdk.storage.SnapshotIterator;

import java.util.Iterator;

public final class LocationBroadcaster implements LocationObserver {

    public WeakRefList listeners;
    public Location2 location;

    @Override
    public final void addListener(LocationListener locationListener) {
        listeners.add2((Object) locationListener);
    }

    @Override
    public final synchronized Location2 getLocation() {
        return location;
    }

    @Override
    public final void setLocation(Location2 location2) {
        // The field is set before any listener is notified, so a listener that calls getLocation
        // inside its callback sees the new value.
        location = location2;
        Iterator iterator = listeners.iterator();
        while (true) {
            SnapshotIterator snapshotIterator = (SnapshotIterator) iterator;
            if (!snapshotIterator.hasNext()) {
                return;
            }
            // current is read before advance so the listener is captured before the iterator moves
            // on; the loop ends when hasNext returns false.
            Object listener = snapshotIterator.current;
            snapshotIterator.advance();
            ((LocationListener) listener).onLocationChanged(location2);
        }
    }
}
