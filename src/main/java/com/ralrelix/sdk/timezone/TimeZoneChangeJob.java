/*
 * Runs as a persisted job whose run hands off to TimeZoneChecker.check, which decides whether the
 * time zone changed and whether to report it.
 */
package com.ralrelix.sdk.timezone;

import com.ralrelix.sdk.jobs.IntervalJob;
import com.ralrelix.sdk.logging.LoggerWrapper;
import com.ralrelix.sdk.util.JobCallback;
import com.ralrelix.sdk.util.JobContext;

public final class TimeZoneChangeJob extends IntervalJob {

	public static final LoggerWrapper logger = new LoggerWrapper(TimeZoneChangeJob.class.getName());
	public TimeZoneChecker checker;

	@Override
	public final void execute() {
		logger.getClass();
		// Throws NullPointerException if checker has not been assigned.
		checker.check();
	}

	@Override
	public final String getName() {
		return "TimeZoneChangeJob";
	}

	@Override
	public final boolean shouldPersist() {
		// Asks the job framework to keep this job across restarts.
		return true;
	}

	public TimeZoneChangeJob(JobContext context, JobCallback callback, String jobDescriptor) {
		super(context, callback, jobDescriptor);
	}
}
