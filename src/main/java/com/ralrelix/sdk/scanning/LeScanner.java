/*
 * A BaseBleScanner that receives results through an in-process ScanCallbackAdapter. startScan
 * passes the request's filters and settings, together with that adapter, to the platform scanner.
 * stopScan stops by the same adapter object. Because the adapter is a single final field, start
 * and stop always use one callback instance, and BluetoothLeScanner.stopScan matches scans by that
 * instance.
 */
package com.ralrelix.sdk.scanning;

import android.bluetooth.le.BluetoothLeScanner;

import com.ralrelix.sdk.l.AppContextHolder;
import com.ralrelix.sdk.bluetooth.BluetoothHandler;
import com.ralrelix.sdk.cache.AppSettings;
import com.ralrelix.sdk.encoding.PayloadEncoder;
import com.ralrelix.sdk.tracking.SharedHolder;
import com.ralrelix.sdk.logging.LoggerWrapper;
import com.ralrelix.sdk.util2.LocationTaskContinuation;
import com.ralrelix.sdk.util2.ScanOptions;

public final class LeScanner extends com.ralrelix.proximity.core.bluetooth.BaseBleScanner
{
    public static final LoggerWrapper LOG = new LoggerWrapper(LeScanner.class.getName());
    public final ScanCallbackAdapter scanCallback = new ScanCallbackAdapter(this);

    public LeScanner(LocationTaskContinuation continuation, PayloadEncoder encoder,
                     SharedHolder holder, AppContextHolder contextHolder,
                     BluetoothHandler bluetoothHandler,
                     AppSettings appSettings, ScanOptions options)
    {
        super(continuation, encoder, holder, contextHolder, bluetoothHandler, appSettings, options);
    }

    @Override
    public final void startScan(BluetoothLeScanner scanner,ScanRequest scanRequest)
    {
        // This overload returns nothing, so failures arrive later through the adapter's
        // onScanFailed.
        scanner.startScan(scanRequest.filters, scanRequest.settings, scanCallback);
    }

    @Override
    public final void stopScan(BluetoothLeScanner paramBluetoothLeScanner)
    {
        paramBluetoothLeScanner.stopScan(scanCallback);
    }
}
