/*
 * Wraps one fused location call with a permission guard and turns each synchronous failure into a
 * failed Task instead of an exception. call() checks permission, runs the subclass's runTask() and
 * chains a LocationTaskContinuation on the main thread. then() lets the same object act as a
 * continuation that runs call() again after a previous task succeeds. Each failure path clears the
 * shared FusedLocationClientHelper.permissionGranted flag.
 */
package com.ralrelix.sdk.geofence;

import com.ralrelix.sdk.bootstrap.SdkContainer;
import com.ralrelix.sdk.util2.LocationTaskContinuation;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.tasks.zzw;

import java.util.concurrent.Callable;

/**
 * Runs a fused location API call once the location permission is granted.
 */
public abstract class LocationTask implements Callable<zzw>,
        Continuation
{

    public final boolean forceFallback;
    public final FusedLocationClientHelper helper;

    public LocationTask(FusedLocationClientHelper helper, boolean forceFallback)
    {
        this.helper = helper;
        this.forceFallback = forceFallback;
    }

    @Override
    public final zzw call() {
        if (!SdkContainer.getInstance().permissionVerifier.hasLocationPermission()) {
            FusedLocationClientHelper.logger.getClass();
            FusedLocationClientHelper.permissionGranted = false;
            return (zzw) Tasks.forException(new IllegalStateException("Location permission not granted"));
        }
        try {
            return (zzw) runTask().continueWithTask(TaskExecutors.MAIN_THREAD, new LocationTaskContinuation(this));
        } catch (SecurityException e) {
            FusedLocationClientHelper.logger.getClass();
            FusedLocationClientHelper.permissionGranted = false;
            return (zzw) Tasks.forException(e);
        } catch (Exception e2) {
            FusedLocationClientHelper.logger.getClass();
            FusedLocationClientHelper.permissionGranted = false;
            return (zzw) Tasks.forException(e2);
        }
    }

    /**
     * Override this to perform a fused location task.
     */
    public abstract zzw runTask();

    @Override
    public final Object then(Task task) {
        // Throws if the preceding task failed, so call() runs only after it succeeded; the result
        // itself is discarded.
        task.getResult();
        return call();
    }

    /**
     * Unwraps the cause, so a RuntimeExecutionException wrapping an ApiException yields a task
     * failed with the ApiException. A cause that is not an Exception, such as an Error, keeps the
     * wrapper.
     */
    public zzw handleFailure(RuntimeExecutionException e) {
        Exception ex = e;
        if (e.getCause() instanceof Exception) {
            ex = (Exception) e.getCause();
        }
        return (zzw) Tasks.forException(ex);
    }

}
