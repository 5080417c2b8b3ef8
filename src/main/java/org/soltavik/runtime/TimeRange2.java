/*
 * Holds a start and an end value, with kind recording which constructor made it: 0 for two longs,
 * 3 for a copy, 4 for the three-argument form, or the number passed in.
 */
package org.soltavik.runtime;

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

public final class TimeRange2 {
    public final int kind;
    public long startMs;
    public long endMs;

    public TimeRange2(long startMs, long endMs) {
        kind = 0;
        this.startMs = startMs;
        this.endMs = endMs;
    }

    @Override
    public String toString() {
        // Only kind 0 prints the Duration text; every other kind falls back to Object.toString.
        return this.kind!=0? super.toString():"Duration{startMs=" + this.startMs + ", endMs=" + this.endMs + "}";
    }

    public TimeRange2(TimeRange2 other){
        this.kind = 3;
        this.startMs = other.startMs;
        this.endMs = other.endMs;
    }

    public TimeRange2(int kind) {
        this.kind = kind;
        // Only kind 2 sets values, 60 and the Firebase default minimum fetch interval; other kinds
        // leave both fields at 0.
        switch (kind) {
            case 2:
                this.startMs = 60L;
                this.endMs = ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS;
                break;
        }
    }

    /**
     * The third argument only selects this overload and is otherwise unused.
     */
    public TimeRange2(long startMs, long endMs, int placeholder) {
        this.kind = 4;
        this.startMs = startMs;
        this.endMs = endMs;
    }

}
