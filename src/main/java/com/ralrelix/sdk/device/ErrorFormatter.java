package com.ralrelix.sdk.device;

/**
 * Turns a failure into one log line.
 */
public abstract class ErrorFormatter {
    public abstract String format(Throwable ex);
}
