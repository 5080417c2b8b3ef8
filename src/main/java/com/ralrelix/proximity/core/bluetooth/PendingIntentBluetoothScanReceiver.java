/*
 * Handles the broadcast for a Bluetooth LE scan that reports through a PendingIntent. It
 * bootstraps the SDK with the application context, then hands either a failure or the list of
 * results to the scan callback of the shared BluetoothScanManager.
 */
package com.ralrelix.proximity.core.bluetooth;

import android.bluetooth.le.BluetoothLeScanner;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ralrelix.sdk.bootstrap.SdkBootstrap;
import com.ralrelix.sdk.logging.LoggerWrapper;
import com.ralrelix.sdk.scan.BluetoothScanManager;

import java.util.ArrayList;

/**
 * Scan receiver for Bluetooth scans performed with PendingIntent-based callback.
 */
public class PendingIntentBluetoothScanReceiver extends BroadcastReceiver {

    public static final LoggerWrapper LOG = new LoggerWrapper(PendingIntentBluetoothScanReceiver.class.getName());

    public PendingIntentBluetoothScanReceiver() {
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Initialize the SDK
        SdkBootstrap.initialize(context.getApplicationContext());

        // Process scan callback
        int errorCode = intent.getIntExtra(BluetoothLeScanner.EXTRA_ERROR_CODE, 0);
        // An absent error extra reads as 0, so it takes the results path.
        if (errorCode != 0) {
            BluetoothScanManager.getInstance().scanCallback.onScanFailed();
        } else {
            // The raw list is passed on unchecked, so it can be null.
            ArrayList scanResults = intent.getParcelableArrayListExtra(BluetoothLeScanner.EXTRA_LIST_SCAN_RESULT);
            BluetoothScanManager.getInstance().scanCallback.onScanResults(scanResults);
        }
    }

}
