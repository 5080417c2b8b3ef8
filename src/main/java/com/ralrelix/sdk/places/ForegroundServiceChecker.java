/*
 * Decides whether the foreground location service may be started. A service class must be
 * supplied, fine location must be granted and the foreground-service permission must be granted.
 * The checks run in that order and stop at the first failure, which logs a warning naming the
 * missing prerequisite and returns false. Only when all three pass does it return true.
 */
package com.ralrelix.sdk.places;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.ralrelix.sdk.logging.LoggerWrapper;

import java.util.HashSet;

public final class ForegroundServiceChecker {
    public static final LoggerWrapper LOG = new LoggerWrapper(ForegroundServiceChecker.class.getName());
    public static final LoggerWrapper logger = new LoggerWrapper(ForegroundServiceChecker.class.getName());
    public static ForegroundServiceChecker instance = null;
    public final HashSet services = new HashSet();

    public static boolean canStartForegroundService(Context context, Class cls) {
        LoggerWrapper configSource = logger;
        // A null class is treated as no enabled service subclass in the manifest, as the warning
        // says. The method returns before any permission is queried.
        if (cls == null) {
            configSource.logger
                    .warn("Unable to start Foreground Location Monitoring Service -- Could not find enabled ForegroundLocationService subclass in manifest",
                    new Object[0]);
            return false;
        }
        // checkSelfPermission returns PERMISSION_GRANTED or PERMISSION_DENIED, and anything other
        // than granted fails here. Fine location is a runtime permission, so the user can withhold
        // it.
        if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
            configSource.logger
                    .warn("Unable to start Foreground Location Monitoring Service -- ACCESS_FINE_LOCATION permission not granted by user",
                    new Object[0]);
            return false;
        }
        // FOREGROUND_SERVICE is a normal permission that is granted at install when the manifest
        // declares it. That is why this warning points to the manifest rather than to the user.
        if (ContextCompat.checkSelfPermission(context, "android.permission.FOREGROUND_SERVICE") != PackageManager.PERMISSION_GRANTED) {
            configSource.logger
                    .warn("Unable to start Foreground Location Monitoring Service -- FOREGROUND_SERVICE permission not specified in manifest",
                    new Object[0]);
            return false;
        }
        return true;
    }
}
