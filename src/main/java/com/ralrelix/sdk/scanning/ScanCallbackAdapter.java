/*
 * Bridges the platform ScanCallback to LeScanner. Each single result is wrapped in a one-element
 * list for handleScanResults. A scan failure calls handleScanFailure, and the error code is
 * dropped.
 */
package com.ralrelix.sdk.scanning;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;

import java.util.Collections;

public final class ScanCallbackAdapter extends ScanCallback
{
    public final LeScanner scanner;

    public ScanCallbackAdapter(LeScanner paramLeScanner)
    {
        this.scanner = paramLeScanner;
    }

    @Override
    public final void onScanResult(int callbackType,ScanResult result)
    {
        this.scanner.handleScanResults(Collections.singletonList(result));
    }

    @Override
    public final void onScanFailed(int paramInt)
    {
        LeScanner.LOG.getClass();
        this.scanner.handleScanFailure();
    }
}
