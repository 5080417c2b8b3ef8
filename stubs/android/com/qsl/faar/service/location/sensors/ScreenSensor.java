// Stand-in for the location SDK's internal com.qsl.faar library, which ships only inside the SDK maker's
// binary (not on Maven Central); members are the ones the project calls.
package com.qsl.faar.service.location.sensors;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.ralrelix.internal.receiver.GimbalBroadcastReceiver;
import com.ralrelix.sdk.cache.LocalStorage;
import com.ralrelix.sdk.device.DeviceInfo;

/** Hears the screen turning on and off; screenOn holds the last state heard. */
public class ScreenSensor extends GimbalBroadcastReceiver {
    public final DeviceInfo deviceInfo;
    public boolean screenOn = true;

    public ScreenSensor(Context context, LocalStorage localStorage, DeviceInfo deviceInfo) {
        super(localStorage, context, filter());
        this.deviceInfo = deviceInfo;
    }

    static IntentFilter filter() {
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        return filter;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        screenOn = Intent.ACTION_SCREEN_ON.equals(intent.getAction());
    }
}
