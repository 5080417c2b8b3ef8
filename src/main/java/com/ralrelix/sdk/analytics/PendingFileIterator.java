/*
 * Hands out the event log files for upload, giving the pending file first. When there is no
 * pending file, next renames the live log to the pending name under the store's semaphore, so
 * later appends start a fresh log. Each call checks the disk, so if the processor leaves the
 * pending file in place, the same file comes back again.
 */
package com.ralrelix.sdk.analytics;

import java.io.File;
import java.util.Iterator;

public final class PendingFileIterator implements Iterator {
    public final EventLogStore store;

    public PendingFileIterator(EventLogStore eventLog) {
        this.store = eventLog;
    }

    @Override
    public final boolean hasNext() {
        return store.context.getFileStreamPath("eventlog.log-pending").exists()
                || store.context.getFileStreamPath("eventlog.log").exists();
    }

    @Override
    public final Object next() {
        File file = store.context.getFileStreamPath("eventlog.log-pending");

        if (!file.exists()) {
            // The current log is moved aside as the pending file before it is handed out.
            try {
                store.lock.acquire();

                File logFile = store.context.getFileStreamPath("eventlog.log");
                if (logFile.exists()) {
                    // A failed rename returns null, as do a missing live log and an interrupted
                    // wait.
                    if (!logFile.renameTo(file)) {
                        file = null;
                    }
                } else {
                    file = null;
                }
            } catch (InterruptedException e) {
                file = null;
            } finally {
                store.lock.release();
            }
        }

        return file;
    }
}
