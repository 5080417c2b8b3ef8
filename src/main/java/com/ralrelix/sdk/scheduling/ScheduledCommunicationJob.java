/*
 * Runs as a job that delivers scheduled communications once they fall due. On each run, execute
 * takes every due entry out of the store, filters the entries through the communication limiter,
 * and delivers those allowed in one batch. getNextRunTime scans the same store for the earliest
 * scheduled time. The job shares the store with whatever code schedules entries, so taking an
 * entry out here means it is never delivered twice.
 */
package com.ralrelix.sdk.scheduling;

import com.ralrelix.internal.communication.InternalCommunication;
import com.ralrelix.internal.communication.services.ScheduledCommunication;
import com.ralrelix.internal.location.services.InternalPlaceEvent;
import com.ralrelix.sdk.cache.PreferenceBackedStore;
import com.ralrelix.sdk.logging.LoggerWrapper;
import com.ralrelix.sdk.jobs.IntervalJob;
import com.ralrelix.sdk.notification.CommunicationLimiter;
import com.ralrelix.sdk.notification.ScheduledCommunicationStore;
import com.ralrelix.sdk.util.JobCallback;
import com.ralrelix.sdk.util.JobContext;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import org.slf4j.Logger;

public final class ScheduledCommunicationJob extends IntervalJob {

	public static final LoggerWrapper logger = new LoggerWrapper(ScheduledCommunicationJob.class.getName());
	public CommunicationLimiter limiter;
	public ScheduledCommunicationStore store;

	@Override
	public final void execute() {
		// Grab anything scheduled to run right now
		ArrayList<ScheduledCommunication> scheduled = new ArrayList();
		try {
		// Each due entry is removed as soon as it is found, before delivery. If the scan fails
		// partway with IOException, the entries already collected are still processed below.
		PreferenceBackedStore.LocationCursor all = store.getAll();
		while(((Iterator) all.iterator).hasNext()) {
			ScheduledCommunication sc = (ScheduledCommunication)all.next();
			// An entry is due when its time is at or before the clock's current time. For example,
			// an entry set for 1000 is due when now is 1000.
			if(sc.getScheduledTime() <= clock.now()) {
				scheduled.add(sc);
				store.remove(sc.getId());
			}
		}
		} catch (IOException e) {
			logger.getClass();
		}
		if(scheduled.size() > 0) {
			// Deliver the communications the limiter allows, together with the last place event
			ArrayList<InternalCommunication> allowed = new ArrayList();
			// This ends up holding the place event of the last due entry, even when that entry's
			// communication is later skipped.
			InternalPlaceEvent placeEvent = null;
			for (ScheduledCommunication scheduledCommunication : scheduled) {
				String communicationId = scheduledCommunication.getCommunicationId();
				placeEvent = scheduledCommunication.getPlaceEvent();
				// An entry is dropped silently when its communication id is not in the limiter's
				// map or the limiter does not allow it.
				InternalCommunication communication = (InternalCommunication) limiter.communications.get((Object) communicationId);
				if (communication != null && limiter.isAllowed(communication)) {
					allowed.add(communication);
					try {
						// If recording the limit fails, the error is logged but the communication
						// stays in the allowed list and is still delivered.
						limiter.limit(communication);
					} catch (IOException e) {
						LoggerWrapper limiterLog = CommunicationLimiter.logger;
						Object[] arguments = {communication.getIdentifier()};
						((Logger) limiterLog.logger).error("Unable to limit communication {}", arguments);
					}
				}
			}
			// Runs whenever at least one entry was due, even if the limiter allowed none, so
			// deliver can receive an empty list.
			limiter.deliver(allowed, placeEvent);
		}
	}

	@Override
	public final long getNextRunTime() {
		// Find the next time to run
		long nextTime = 4611686018427387903L;
		try {
			PreferenceBackedStore.LocationCursor cursor = store.getAll();
			while (((Iterator) cursor.iterator).hasNext()) {
				ScheduledCommunication scheduledCommunication = (ScheduledCommunication) cursor.next();
				// The earliest scheduled time wins. For entries at 5000 and 3000, the result is
				// 3000, which may already be in the past.
				nextTime = Math.min(nextTime, scheduledCommunication.getScheduledTime());
			}
		} catch(IOException e) {
			logger.getClass();
		}
		return nextTime;
	}

	@Override
	public final long getPeriod() {
		return 0;
	}

	public ScheduledCommunicationJob(JobContext context, JobCallback callback, String jobDescriptor, long period) {
		super(context, callback, jobDescriptor, period);
	}
}
