package com.ralrelix.sdk.jobs;

import android.content.SharedPreferences;

import com.ralrelix.sdk.util.JobCallback;
import com.ralrelix.sdk.util.JobContext;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Base of the SDK's jobs: a named unit of work with a next run time. Its last run time is kept in
 * the job context's preferences; a run that fails on a retryable job is due again one period
 * later.
 */
public abstract class JobListener {
    static final ExecutorService RUNNER = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "JobRunner");
        t.setDaemon(true);
        return t;
    });

    public final JobContext jobContext;
    public final JobCallback clock;
    public final String scope;
    public long retryTime;

    public JobListener(JobContext jobContext, JobCallback jobCallback, String scope) {
        this.jobContext = jobContext;
        this.clock = jobCallback;
        this.scope = scope;
    }

    public abstract long getPeriod();

    public abstract long getNextRunTime();

    public void execute() {
    }

    public String getName() {
        return scope;
    }

    public long getLastRunTime() {
        return ((SharedPreferences) jobContext.sharedPreferences).getLong(getName() + "_Last_Run_Time", 0);
    }

    public void setLastRunTime(long time) {
        ((SharedPreferences) jobContext.sharedPreferences).edit().putLong(getName() + "_Last_Run_Time", time).apply();
    }

    public long getMaxInterval() {
        return Long.MAX_VALUE;
    }

    public boolean requiresNetwork() {
        return false;
    }

    public boolean isPersistent() {
        return false;
    }

    public boolean shouldPersist() {
        return false;
    }

    public boolean isRetryable() {
        return false;
    }

    /** Time left before a failed run is due again; 0 when none is pending. */
    public long getRemainingDelay() {
        return Math.max(0, retryTime - clock.now());
    }

    /** Runs the job now if its next run time has come. */
    public void runIfEligible() {
        if (getNextRunTime() <= clock.now()) {
            run();
        }
    }

    /** Asks for a run as soon as possible, off the caller's thread. */
    public void schedule() {
        RUNNER.execute(this::run);
    }

    public final synchronized void run() {
        try {
            execute();
            retryTime = 0;
            setLastRunTime(clock.now());
        } catch (Exception e) {
            if (isRetryable()) {
                retryTime = clock.now() + getPeriod();
            }
        }
    }
}
