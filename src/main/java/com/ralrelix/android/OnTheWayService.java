/*
 * Packs a pickup and/or error text into an Intent aimed at the class ServiceFinder returns for
 * OnTheWayService, and hands it to JobIntentService as queued background work.
 */
package com.ralrelix.android;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.core.app.JobIntentService;

import com.ralrelix.internal.orders.InternalPickup;
import com.ralrelix.sdk.device.ServiceFinder;
import com.ralrelix.sdk.logging.LoggerWrapper;

import org.slf4j.LoggerFactory;

public abstract class OnTheWayService extends JobIntentService {
    public static final LoggerWrapper publicLogger = new LoggerWrapper(OnTheWayService.class.getName());

    static {
        LoggerFactory.getLogger(OnTheWayService.class.getName());
    }

    /**
     * Enqueues the pickup and/or error as work for the app's subclass of this service.
     */
    public static void emit(Context context, @Nullable InternalPickup pickup, @Nullable String errorMsg) {
        Class<?> serviceClass = ServiceFinder.findServiceClass(context, OnTheWayService.class);
        // With no such class found, nothing is enqueued; the call only logs and returns.
        if (serviceClass == null) {
            publicLogger.logger.error("Could not emit pickup error '{}'", new Object[]{errorMsg});
            return;
        }
        Intent pickupIntent = new Intent(context, serviceClass);
        if (pickup != null) {
            // Extras are added only when non-null, so the receiver may get the pickup, the error,
            // both or neither.
            pickupIntent.putExtra("extraPickup", pickup);
        }
        if (errorMsg != null) {
            pickupIntent.putExtra("extraPickupError", errorMsg);
        }
        // JobIntentService requires every enqueue for one service class to use the same job id,
        // which this fixed value supplies.
        enqueueWork(context, serviceClass, -487225268, pickupIntent);
    }
}
