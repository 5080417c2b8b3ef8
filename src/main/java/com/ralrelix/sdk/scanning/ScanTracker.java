/*
 * Holds a cache map, left null by the constructor, and a five-second timeout of 5,000,000,000 ns.
 */
package com.ralrelix.sdk.scanning;

import com.ralrelix.sdk.logging.LoggerWrapper;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public final class ScanTracker
{
    public static final LoggerWrapper LOG = new LoggerWrapper(ScanTracker.class.getName());
    public static final long TIMEOUT_NANOS = TimeUnit.SECONDS.toNanos(5);
    public HashMap cache;

    public ScanTracker()
    {
    }
}
