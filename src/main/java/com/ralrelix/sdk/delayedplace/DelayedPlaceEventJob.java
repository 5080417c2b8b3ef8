/*
 * Delivers delayed place events once their scheduled time arrives. execute walks the store cursor
 * and removes each due event from the store, collecting it in a local list. Only events whose
 * place still reports being at the event's transmitter have their place event passed to the
 * location services place listener; the others are dropped, since they have already left the
 * store. getNextRunTime returns the earliest scheduled time in the store, and getPeriod overrides
 * the interval-based period with 0.
 */
package com.ralrelix.sdk.delayedplace;

import com.ralrelix.internal.location.services.InternalPlaceEvent;
import com.ralrelix.internal.location.services.LocationServices;
import com.ralrelix.internal.place.DelayPlaceEvent;
import com.ralrelix.sdk.cache.PreferenceBackedStore.LocationCursor;
import com.ralrelix.sdk.jobs.IntervalJob;
import com.ralrelix.sdk.logging.LoggerWrapper;
import com.ralrelix.sdk.util.JobCallback;
import com.ralrelix.sdk.util.JobContext;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DelayedPlaceEventJob extends IntervalJob {

  public static final LoggerWrapper LOG = new LoggerWrapper(DelayedPlaceEventJob.class.getName());

  /**
   * Both fields are assigned from outside after construction: execute and getNextRunTime use
   * store, and execute reads locationServices through dependencies.
   */
  public DelayedPlaceEventDependencies dependencies;
  public DelayedPlaceEventStore store;

  public DelayedPlaceEventJob(
          JobContext jobContext,
          JobCallback jobCallback,
          String scope,
          long interval) {

    super(jobContext, jobCallback, scope, interval);
  }

  @Override
  public final void execute() {

    List<DelayPlaceEvent> eventsToForward = new ArrayList<DelayPlaceEvent>();
    try {
      LocationCursor ii = store.cursor();
      while (((Iterator) ii.iterator).hasNext()) {
        DelayPlaceEvent delayPlaceEvent = (DelayPlaceEvent) ii.next();
        // The check uses <=, so an event scheduled for exactly now counts as due.
        if (delayPlaceEvent.getScheduledTime() <= Clock.now()) {
          eventsToForward.add(delayPlaceEvent);
          store.removeById(delayPlaceEvent.getId());
        }
      }
    }catch (IOException ex) {
      // forward the due events collected so far
    }

    if (eventsToForward.size() > 0) {
      // Only events whose transmitter is still in range are forwarded
      List<DelayPlaceEvent> eventsAtBeacon = new ArrayList<DelayPlaceEvent>();
      for (DelayPlaceEvent event : eventsToForward) {
        if (event.getPlaceEvent().getInternalPlace().isCurrentlyAtBeacon(event.getTransmitterIdentifier())) {
          eventsAtBeacon.add(event);
        }
      }
      if (!eventsAtBeacon.isEmpty()) {
        LocationServices locationServices = dependencies.locationServices;
        for (DelayPlaceEvent event : eventsAtBeacon) {
          InternalPlaceEvent placeEvent = event.getPlaceEvent();
          if (placeEvent.getInternalPlace().isCurrentlyAtBeacon(event.getTransmitterIdentifier())) {
            locationServices.placeListener.onPlaceEvent(placeEvent, placeEvent.getInternalPlace());
          }
        }
      }
    }
  }

  @Override
  public final long getPeriod() {
    return 0;
  }

  @Override
  public long getNextRunTime() {

    // Long.MAX_VALUE >>> 1 is returned when the store is empty, the same value UnscheduledJob
    // uses; any stored event's time replaces it through Math.min.
    long nextRunTime = Long.MAX_VALUE >>> 1;

    try {
      LocationCursor ii = store.cursor();
      while (((Iterator) ii.iterator).hasNext()) {
        DelayPlaceEvent delayPlaceEvent = (DelayPlaceEvent) ii.next();
        nextRunTime = Math.min(nextRunTime, delayPlaceEvent.getScheduledTime());
      }
    }catch (IOException ex) {
      // keep the earliest time found so far
    }

    return nextRunTime;
  }
}
