package com.ralrelix.sdk.time;

/**
 * The clock the place manager reads, shifted by the given offset in milliseconds.
 */
public final class TimeSource {
    public final long offset;

    public TimeSource(long offset) {
        this.offset = offset;
    }

    public long now() {
        return System.currentTimeMillis() + offset;
    }
}
