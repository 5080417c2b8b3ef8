/*
 * Keeps the latest battery level and charging flag in public fields, which the
 * ACTION_BATTERY_CHANGED broadcast updates once start() registers the receiver.
 */
package com.ralrelix.android.battery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

/**
 * Follows the battery level and charging state from the system's battery broadcasts.
 */
public final class BatteryMonitor extends BroadcastReceiver {
    public final Context context;
    /**
     * Stays -1 until the first broadcast is read, and again whenever a broadcast carries no level.
     */
    public int batteryLevel = -1;
    public boolean charging;
    boolean started;

    public BatteryMonitor(Context context) {
        this.context = context;
    }

    public synchronized void start() {
        if (!started) {
            started = true;
            // The battery broadcast is sticky, so registering returns the last one, which is read
            // at once to fill the fields without waiting for a change.
            Intent sticky = context.registerReceiver(this, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            if (sticky != null) {
                onReceive(context, sticky);
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        batteryLevel = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        // A full battery also counts as charging.
        charging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
    }
}
