package com.raltetia.core.utilities;

/**
 * The clock the session store and the timings repository read.
 */
public final class TimeProvider {
    public long getCurrentTimeInMilli() {
        return System.currentTimeMillis();
    }
}
