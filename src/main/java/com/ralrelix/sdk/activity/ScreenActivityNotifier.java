/*
 * Keeps a weak-reference list of activity listeners and adds itself to a screen sensor's listener
 * list when it is built. notifyListeners walks its own entries through the list's snapshot
 * iterator. For each entry it reads the current item, advances, and visits the item as an
 * ActivityListener inside a try block. A failure is logged and the walk goes on to the next entry.
 */
package com.ralrelix.sdk.activity;

import com.ralrelix.sdk.cache.WeakRefList;
import com.ralrelix.sdk.logging.LoggerWrapper;
import com.ralrelix.sdk.iterators.SnapshotIterator;
import com.qsl.faar.service.location.sensors.ScreenSensor;
import com.qsl.faar.service.location.sensors.ScreenSensor$Listener;

import java.util.Iterator;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ScreenActivityNotifier extends WeakRefList implements ScreenSensor$Listener
{
    public static final LoggerWrapper LOG;
    public final ScreenSensor sensor;

    static
    {
        LoggerFactory.getLogger(ScreenActivityNotifier.class.getName());
        LOG = new LoggerWrapper(ScreenActivityNotifier.class.getName());
    }

    public ScreenActivityNotifier(ScreenSensor screenSensor)
    {
        super(1);
        sensor  = screenSensor;
        // Registration happens in the constructor, so the notifier is on the sensor's listener
        // list as soon as it exists. The sensor passed in must be non-null.
        screenSensor.listeners.addListener(this);
    }


    public final void notifyListeners()
    {
        sensor.getClass();
        ScreenSensor.LOG.getClass();
        // The cast inside the loop relies on iterator() returning a SnapshotIterator; any other
        // iterator type would throw ClassCastException on the first pass.
        Iterator listenerIterator = iterator();
        while(true)
        {
            // The list hands out snapshot iterators; read the current entry, then step past it.
            SnapshotIterator snapshot = (SnapshotIterator) listenerIterator;
            if(!snapshot.hasNext())
            {
                return;
            }
            Object current = snapshot.current;
            snapshot.advance();
            // This cast sits outside the try block, so an entry that is not an ActivityListener
            // throws ClassCastException out of notifyListeners instead of being logged.
            ActivityListener listener = (ActivityListener) current;
            try
            {
                listener.getClass();
            }
            catch(Exception e)
            {
                Object[] args = {e};
                ((Logger) LOG.logger).error("Activity listener failed", args);
            }
        }
    }
}
