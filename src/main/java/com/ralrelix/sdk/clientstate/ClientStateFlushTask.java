/*
 * Periodic job that refreshes the shared task context's client state while holding that context's
 * lock.
 */
package com.ralrelix.sdk.clientstate;

import com.ralrelix.sdk.jobs.IntervalJob;
import com.ralrelix.sdk.logging.LoggerWrapper;
import com.ralrelix.sdk.util.JobCallback;
import com.ralrelix.sdk.util.JobContext;

/**
 * Client state task that refreshes the client state every {@link ClientStateFlushTask#getInterval()}ms.
 */
public final class ClientStateFlushTask extends IntervalJob
{
    public final static LoggerWrapper logger = new LoggerWrapper(ClientStateFlushTask.class.getName());

    /**
     * Must be assigned before execute runs, because synchronizing on a null reference throws
     * NullPointerException.
     */
    public TaskContext context;

    public ClientStateFlushTask(JobContext jobContext, JobCallback jobCallback, String name)
    {
        super(jobContext, jobCallback, name);
    }

    @Override
    public long getInterval()
    {
        return 8 * 60 * 60 * 1000; //8 hours in milliseconds
    }

    @Override
    public  long getPeriod()
    {
        return 7*60*60*1000; //7 hours in milliseconds
    }

    @Override
    public void execute()
    {
        // Locking on the context keeps the refresh from interleaving with other code that
        // synchronizes on the same context.
        synchronized (context)
        {
            context.refreshState();
        }
    }
}
