/*
 * A BaseBleScanner that has scan results delivered as broadcasts to
 * PendingIntentBluetoothScanReceiver instead of to a callback on this object. The constructor
 * builds one PendingIntent, and startScan and stopScan both use it, so a stop matches the scan
 * that was started. A non-zero status from startScan goes to handleScanFailure at once.
 */
package com.ralrelix.sdk.scanning;

import android.app.PendingIntent;
import android.bluetooth.le.BluetoothLeScanner;
import android.content.Context;
import android.content.Intent;

import androidx.core.os.BuildCompat;

import com.ralrelix.proximity.core.bluetooth.PendingIntentBluetoothScanReceiver;
import com.ralrelix.sdk.l.AppContextHolder;
import com.ralrelix.sdk.bluetooth.BluetoothHandler;
import com.ralrelix.sdk.cache.AppSettings;
import com.ralrelix.sdk.encoding.PayloadEncoder;
import com.ralrelix.sdk.tracking.SharedHolder;
import com.ralrelix.sdk.logging.LoggerWrapper;
import com.ralrelix.sdk.util2.LocationTaskContinuation;
import com.ralrelix.sdk.util2.ScanOptions;

public final class PendingIntentScanner extends com.ralrelix.proximity.core.bluetooth.BaseBleScanner
{
    public static final LoggerWrapper LOG = new LoggerWrapper(PendingIntentScanner.class.getName());
    public final PendingIntent scanIntent;

    public PendingIntentScanner(LocationTaskContinuation continuation, PayloadEncoder encoder,
                                SharedHolder holder, AppContextHolder contextHolder,
                                BluetoothHandler bluetoothHandler,
                                AppSettings appSettings, ScanOptions options,
                                Context context)
    {
        super(continuation, encoder, holder, contextHolder, bluetoothHandler, appSettings, options);
        PendingIntentBluetoothScanReceiver.LOG.getClass();
        // With the fixed request code and FLAG_UPDATE_CURRENT, each build against the same context
        // matches the existing broadcast PendingIntent and updates it rather than adding another.
        // On S and later a mutability flag is required. FLAG_MUTABLE lets the system add scan
        // results to the intent when it fires.
        this.scanIntent = PendingIntent.getBroadcast(context, -237452102,
                new Intent(context, PendingIntentBluetoothScanReceiver.class),
                BuildCompat.isAtLeastS() ?
                        PendingIntent.FLAG_MUTABLE|PendingIntent.FLAG_UPDATE_CURRENT
                        : PendingIntent.FLAG_UPDATE_CURRENT);

    }

    @Override
    public final void startScan(BluetoothLeScanner bluetoothLeScanner,ScanRequest scanRequest)
    {
        // The PendingIntent overload of startScan returns a status code, where 0 means success and
        // any other value is treated as failure.
        if (bluetoothLeScanner.startScan(scanRequest.filters, scanRequest.settings, this.scanIntent) != 0)
        {
            LOG.getClass();
            handleScanFailure();
        }
    }

    @Override
    public final void stopScan(BluetoothLeScanner bluetoothLeScanner)
    {
        bluetoothLeScanner.stopScan(this.scanIntent);
    }
}
