/*
 * Gives access to the Bluetooth, Wi-Fi and location system services for a stored Context, using
 * the RuntimeComponentBuilder to check permissions. getBluetoothAdapter builds on
 * getBluetoothManager, which picks the permissions to check from the running API level. The
 * Bluetooth and location getters return null when a permission is missing, the service is
 * unavailable, or the system raises a SecurityException. The Wi-Fi getter has no permission gate
 * and looks the service up on the application context.
 */
package com.ralrelix.sdk.l;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.Build;

import com.ralrelix.sdk.logging.LoggerWrapper;
import com.ralrelix.sdk.device.RuntimeComponentBuilder;

public final class AppContextHolder {
    public static final LoggerWrapper logger = new LoggerWrapper(RuntimeComponentBuilder.class.getName());
    /**
     * Second logger with the same name as logger; only the adapter failure warning writes to it.
     */
    public static final LoggerWrapper configSource = new LoggerWrapper(RuntimeComponentBuilder.class.getName());
    public final RuntimeComponentBuilder builder;
    public final Context context;

    public AppContextHolder(Context context, RuntimeComponentBuilder builder) {
        this.context = context;
        this.builder = builder;
    }

    /**
     * Returns null when getBluetoothManager does; any exception from either lookup is logged as a
     * warning with the exception attached, and also yields null.
     */
    public final BluetoothAdapter getBluetoothAdapter() {
        try {
            BluetoothManager bluetoothManager = getBluetoothManager();
            if (bluetoothManager == null) {
                return null;
            }
            return bluetoothManager.getAdapter();
        } catch (Exception ex) {
            Object[] args = {ex};
            configSource.logger.warn("Failure while initializing BluetoothManager / BluetoothAdapter.", args);
            return null;
        }
    }

    public final BluetoothManager getBluetoothManager() {
        // The Bluetooth service is only requested when the permissions required by the running API level are granted.
        boolean locationPermissionStatus = true;

        LoggerWrapper logger2;
        // On API 31 and up, both fine location and BLUETOOTH_SCAN are needed. On API 29–30, fine
        // location alone is enough. Below 29, either fine or coarse location passes, so an app
        // holding only coarse location gets a manager on API 28 but null on API 29.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (builder.hasPermission("android.permission.ACCESS_FINE_LOCATION") && builder.hasPermission("android.permission.BLUETOOTH_SCAN")) {
                locationPermissionStatus = true;
            } else {
                locationPermissionStatus = false;
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            locationPermissionStatus = builder.hasPermission("android.permission.ACCESS_FINE_LOCATION");
        } else if (builder.hasPermission("android.permission.ACCESS_FINE_LOCATION") || builder.hasPermission("android.permission.ACCESS_COARSE_LOCATION")) {
            locationPermissionStatus = true;
        } else {
            locationPermissionStatus = false;
        }

        if (locationPermissionStatus) {
            try {
                BluetoothManager systemService = (BluetoothManager) context.getSystemService("bluetooth");
                if (systemService == null) {
                    logger.isTraceEnabled();
                    return null;
                }
                return systemService;
            } catch (SecurityException e) {
                logger.isTraceEnabled();
                return null;
            }
        }
        logger2 = logger;
        logger2.isTraceEnabled();
        return null;
    }

    public final WifiManager getWifiManager() {
        Object systemService = this.context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        return (WifiManager) systemService;
    }

    public final LocationManager getLocationManager() {
        try {
            // hasLocationPermission alone decides access; a SecurityException raised by the lookup
            // also gives null.
            if (builder.hasLocationPermission()) {
                Object systemService = context.getSystemService(Context.LOCATION_SERVICE);

                return (LocationManager) systemService;
            }
            logger.isTraceEnabled();
            return null;
        } catch (SecurityException ex) {
            logger.isTraceEnabled();
            return null;
        }
    }
}
