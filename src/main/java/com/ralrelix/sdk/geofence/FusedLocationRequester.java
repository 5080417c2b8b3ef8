/*
 * Owns the broadcast PendingIntent through which the fused location provider delivers updates to
 * FusedLocationReceiver. RequestUpdatesTask registers this intent and RemoveUpdatesTask
 * unregisters it, each reading it from the requester it is given.
 */
package com.ralrelix.sdk.geofence;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.os.BuildCompat;

import com.ralrelix.sdk.logging.LoggerWrapper;
import com.qsl.faar.service.location.sensors.playservices.FusedLocationReceiver;

import java.util.concurrent.TimeUnit;

public final class FusedLocationRequester extends FusedLocationClientHelper {
    public static final long ONE_MINUTE_MILLIS = TimeUnit.MINUTES.toMillis(1);
    public static final LoggerWrapper logger3 = new LoggerWrapper(FusedLocationRequester.class.getName());
    /**
     * Broadcast to {@link FusedLocationReceiver}, handed to the fused location provider.
     */
    public final PendingIntent pendingIntent;
    public static FusedLocationRequester instance;

    public FusedLocationRequester(Context context) {
        // Android 12 and later require a mutability flag, and FLAG_MUTABLE lets the provider add
        // location results to the intent. FLAG_CANCEL_CURRENT cancels any earlier intent with this
        // request code and target before creating a new one.
        pendingIntent = BuildCompat.isAtLeastS() ? PendingIntent.getBroadcast(context, 108666251,
                new Intent(context, FusedLocationReceiver.class),
                PendingIntent.FLAG_CANCEL_CURRENT |
                        PendingIntent.FLAG_MUTABLE) : PendingIntent
                .getBroadcast(context, 108666251,
                        new Intent(context, FusedLocationReceiver.class),
                        PendingIntent.FLAG_CANCEL_CURRENT);
    }

}
