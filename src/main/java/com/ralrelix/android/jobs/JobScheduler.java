package com.ralrelix.android.jobs;

import com.ralrelix.sdk.jobs.JobListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the jobs handed to it, each off the caller's thread. Jobs scheduled before start() wait
 * until it is called.
 */
public final class JobScheduler {
    final List<JobListener> waiting = new ArrayList<>();
    boolean started;

    public synchronized void start() {
        started = true;
        for (JobListener job : waiting) {
            job.schedule();
        }
        waiting.clear();
    }

    public synchronized void schedule(JobListener[] jobs) {
        for (JobListener job : jobs) {
            if (started) {
                job.schedule();
            } else {
                waiting.add(job);
            }
        }
    }
}
