/*
 * Fans captured log events out to destinations held in one shared static list. capture acts only
 * while at least one destination is registered: it builds an entry, renders any throwable's cause
 * chain through stack, then calls logEntry. logEntry has each destination take a line, then
 * flushes them all in a second pass.
 */
package com.ralrelix.logging.capture;

import com.ralrelix.sdk.util.Utils;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.ArrayList;

public abstract class LogCapture {

    /**
     * Raw list shared by all callers; logEntry casts each element to LogDest, so an element of
     * another type fails that cast and is reported like a failing listener.
     */
    public static final ArrayList dests = new ArrayList();

    /**
     * Synchronized on the class, so concurrent captures run one at a time; logEntry and stack
     * carry no lock of their own.
     */
    public static synchronized void capture(String level, String tag, String message, Throwable throwable) {
        if(dests.size() > 0 ) {

            Utils.LogEntry entry = new Utils.LogEntry(12);

            System.currentTimeMillis();
            Thread.currentThread().getName();

            if (message != null) {
                if (message.length() >= 2000) {
                    message.substring(0, 2000);
                }
            }

            if (throwable != null) {
                throwable.getMessage();
                stack(entry, throwable);
            }

            logEntry();
        }
    }

    /** Passes the entry to each registered listener, then flushes them; a listener that fails is logged. */
    public static void logEntry() {
        // Each pass walks the whole destination list. A failing or null entry is logged as a
        // listener failure and does not stop the others.
        if(dests.size() > 0) {
            for (Object listener : dests) {
                try {
                    ((LogDest) listener).logLine();
                } catch (Exception e) {
                    LogInstrumentation.w("Log Capture", "Listener failed", e);
                }
            }
        }
        // A second pass over the list pushes each destination's buffered lines out.
        if(dests.size() > 0) {
            for (Object listener : dests) {
                try {
                    ((LogDest) listener).flush();
                } catch (Exception e) {
                    LogInstrumentation.w("Log Capture", "Listener failed", e);
                }
            }
        }
    }

    /**
     * Renders the throwable and each cause as text: a header line per throwable, then one indented
     * line per frame. For an IOException caused by an IllegalStateException, each with one frame,
     * the list is the IOException header, its frame, "Caused by: " plus the IllegalStateException
     * header, and that frame.
     */
    public static void stack(Utils.LogEntry entry, Throwable throwable){
        try {
            ArrayList frameStrings = new ArrayList();
            boolean isTop = true;
            while(throwable != null){
                String  message = throwable.getMessage();
                String  cName   = throwable.getClass().getName();
                String  data    = cName + ": " + message;
                if (isTop) {
                    frameStrings.add(data);
                } else {
                    frameStrings.add("Caused by: " + data);
                }
                StackTraceElement[] frames = throwable.getStackTrace();
                if (frames != null) {
                    for(StackTraceElement frame: frames){
                        String  fClassName  = frame.getClassName();
                        String  fMethodName = frame.getMethodName();
                        String  fFileName   = frame.getFileName();
                        // A frame without line information reports a negative number, which is
                        // appended as is.
                        int     fLineNumber = frame.getLineNumber();
                        String  fData       = "    at " + fClassName + "." +
                                fMethodName + "(" +
                                fFileName + ":" + fLineNumber + ")";
                        frameStrings.add(fData);
                    }
                }
                throwable = throwable.getCause();
                isTop = false;
            }
            String[]    stack = (String[])frameStrings.toArray(new String[]{});

        } catch(Exception e) {
            // Any failure while walking the chain only produces a warning, so stack never throws
            // back into capture.
            LogInstrumentation.w("Log Capture", "Unable to capture stack");
        }
    }
}
