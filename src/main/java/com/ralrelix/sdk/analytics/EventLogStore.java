/*
 * Owns the on-disk event log. append adds one line per event to eventlog.log, and the upload side
 * reads either that file or eventlog.log-pending. A one-permit semaphore, shared with
 * PendingFileIterator, keeps an append and the rename of the live log from overlapping.
 * processFiles runs a FileProcessor over the files an iterator yields and counts the successes.
 */
package com.ralrelix.sdk.analytics;

import android.content.Context;

import com.ralrelix.sdk.logging.LoggerWrapper;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Semaphore;

public final class EventLogStore {

    public static final LoggerWrapper LOG = new LoggerWrapper(EventLogStore.class.getName());

    public final EventLogConfig config;
    public final Context context;
    /**
     * Single permit, also acquired by PendingFileIterator before it renames the live log.
     */
    public final Semaphore lock;
    /**
     * One iterator serves the store's whole lifetime; it keeps no position and reads the file
     * state on every call.
     */
    public final PendingFileIterator iterator = new PendingFileIterator(this);

    public EventLogStore(Context context, EventLogConfig config) {
        this.context = context;
        this.config = config;
        lock = new Semaphore(1);
    }

    public final void append(final String logLine) {
        PrintStream out = null;
        try {
            lock.acquire();

            try {
                // The stream is reopened in append mode on each call, so every line goes to the
                // end of the live log, and openFileOutput creates the file if it is absent.
                FileOutputStream fos = context.openFileOutput("eventlog.log", Context.MODE_APPEND);
                out = new PrintStream(fos);
            } catch (FileNotFoundException ignored) {
                // the line is dropped when the log file can't be opened
            }

            if (out != null) {
                out.println(logLine);
            }

        } catch (final InterruptedException e) {
            // interrupted while waiting for the lock: the line is dropped
        } finally {
            closeQuietly(out);
            lock.release();
        }
    }

    /**
     * The pending file comes first, then the live log, and only files that exist are listed; if
     * neither exists, the iterator is empty.
     */
    public final Iterator pendingFiles() {
        List<File> logFiles = new ArrayList<>();

        File pendingFile = context.getFileStreamPath("eventlog.log-pending");
        if (pendingFile.exists()) {
            logFiles.add(pendingFile);
        }

        File logFile = context.getFileStreamPath("eventlog.log");
        if (logFile.exists()) {
            logFiles.add(logFile);
        }

        return logFiles.iterator();
    }

    /**
     * Stops at the first failing file and puts the number already done into the message. For
     * example, a failure on the third file gives "upload file 'eventlog.log' (2) failed", and the
     * remaining files are not touched.
     */
    public static int processFiles(FileProcessor processor, Iterator files, String action) throws ExecutionException {
        int successCount = 0;

        while (files.hasNext()) {
            File file = (File) files.next();
            try {
                processor.process(file);
                successCount++;
            } catch (Exception e) {
                throw new ExecutionException(String.format(Locale.US, "%s file '%s' (%d) failed", action, file.getName(), successCount), e);
            }
        }

        return successCount;
    }

    /**
     * Null entries are skipped, so callers can pass a stream that was never opened.
     */
    public static void closeQuietly(Closeable... closeables) {
        for (Closeable closeable : closeables) {
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (IOException ignored) {
                    // closing errors are ignored
                }
            }
        }
    }

}
