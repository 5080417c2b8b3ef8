/*
 * Base for WorkManager workers that act on a pickup. Construction boots the SDK and reuses the
 * PickupManager kept in the SDK's PickupConfig. Subclasses forward outcomes to OnTheWayService
 * through emitPickup and emitError, and they turn exceptions into WorkManager results through the
 * resultForException overloads.
 */
package com.ralrelix.internal.orders;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.ralrelix.android.OnTheWayService;
import com.ralrelix.proguard.Keep;
import com.ralrelix.sdk.bootstrap.SdkBootstrap;
import com.ralrelix.sdk.bootstrap.SdkContainer;
import com.ralrelix.sdk.rest.HttpResponseException;
import com.ralrelix.sdk.pickup.PickupManager;
import com.ralrelix.sdk.logging.LoggerWrapper;
import com.ralrelix.sdk.util2.PickupConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.IOException;

public abstract class AbstractPickupWorker extends Worker implements Keep {
    private static final LoggerWrapper privateLogger = new LoggerWrapper(AbstractPickupWorker.class.getName());
    @NotNull
    public PickupManager centralPickupManager;

    public AbstractPickupWorker(@NotNull Context applicationContext, @NotNull WorkerParameters params) {
        super(applicationContext, params);
        SdkBootstrap.initialize(applicationContext);
        PickupConfig pickupConfig = SdkContainer.getInstance().getPickupConfig();
        // The pickup manager is created on first use
        if (pickupConfig.pickupManager == null) {
            // The new manager is stored back into the shared config, so the next worker reuses it
            // instead of building another.
            pickupConfig.pickupManager = new PickupManager((Context) pickupConfig.context, pickupConfig);
        }
        this.centralPickupManager = (PickupManager) pickupConfig.pickupManager;
    }

    public void emitError(@Nullable InternalPickup pickup, @NotNull String errorMsg) {
        // Emits use the manager's context, not the applicationContext this worker was given.
        OnTheWayService.emit(centralPickupManager.context, pickup, errorMsg);
    }

    public void emitPickup(InternalPickup pickup) {
        OnTheWayService.emit(centralPickupManager.context, pickup, null);
    }

    /**
     * Only 500–599 counts as a transient server error. A 503 returns retry with no emit, while
     * 404, 401 or any other status first reports the pickup through emitError and then fails the
     * work for good.
     */
    public Result resultForException(@NotNull InternalPickup pickup, @NotNull HttpResponseException exception) {
        int status = exception.statusCode;
        if (status < 500 || status >= 600) {
            emitError(pickup, "Failed to communicate with server");
            return failure("received HTTP " + status);
        } else {
            return retry("received HTTP " + status);
        }
    }

    public Result resultForException(@NotNull InternalPickup pickup, @NotNull IOException exception) {
        // Every IOException is retried silently, and WorkManager's backoff decides when the next
        // attempt runs.
        return this.retry("Error persisting Pickup " + pickup.getPickupUuid());
    }

    public Result failure(String message) {
        return Result.failure();
    }

    public Result retry(String message) {
        return Result.retry();
    }

    public Result success(InternalPickup pickup) {
        pickup.getPickupUuid();
        return Result.success();
    }
}
