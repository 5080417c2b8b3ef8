/*
 * Listens for stored values and submits the place bubble job once, the first time the registration
 * properties are written while the settings report the user as registered.
 */
package com.ralrelix.sdk.registration;

import com.ralrelix.android.jobs.JobQueue;
import com.ralrelix.sdk.cache.SettingsStore;
import com.ralrelix.sdk.cache.ValueSink;
import com.ralrelix.sdk.jobs.Job;
import com.ralrelix.sdk.logging.LoggerWrapper;
import com.ralrelix.sdk.placebubble.PlaceBubbleJob;
import com.ralrelix.sdk.results.RegistrationListener;
import com.ralrelix.sdk.util2.JobScheduler2;

/**
 * A value sink that submits the place bubble job once the registration properties are stored
 *
 */
public final class RegistrationPropertiesListener implements ValueSink {

	public static final LoggerWrapper logger = new LoggerWrapper(RegistrationListener.class.getName());
	public JobScheduler2 scheduler;
	/**
	 * Starts false and is set just before submitting, so each listener instance submits the job at
	 * most once. Writes with other keys leave it unchanged.
	 */
	public boolean registered;
	public SettingsStore preferences;
	public JobQueue jobQueue;

	@Override
	public final void put(Object value, String key) {
		// Both conditions are required. A write of the properties before registration is ignored
		// and does not use up the one submission.
		if ("Registration_Properties".equals(key) && preferences.isRegistered()) {
			logger.getClass();
			if (!registered) {
				registered = true;
				logger.getClass();
				// Throws ClassCastException if the scheduler's placeBubbleJob field holds some
				// other type.
				Job[] jobs = {(PlaceBubbleJob) scheduler.placeBubbleJob};
				RegistrationListener.submit(jobs);
			}
		}
	}
}
