/*
 * Keeps only a ScanResult's RSSI and nanosecond timestamp. DEDUP_WINDOW_NANOS is 50 ms, that is
 * 50,000,000 ns.
 */
package com.ralrelix.sdk.scanning;

import android.bluetooth.le.ScanResult;

import java.util.concurrent.TimeUnit;

public final class ScanResultSnapshot
{
    public static final long DEDUP_WINDOW_NANOS = TimeUnit.MILLISECONDS.toNanos(50);
    public final int rssi;
    public final long timestampNanos;

    public ScanResultSnapshot(ScanResult scanResult)
    {
        this.timestampNanos = scanResult.getTimestampNanos();
        this.rssi = scanResult.getRssi();
    }
}
