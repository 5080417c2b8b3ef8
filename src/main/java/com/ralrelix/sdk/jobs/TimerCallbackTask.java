/*
 * One TimerTask type serves four kinds of owner, chosen by classId: 0 for TickleState, 1 for
 * AssuranceExtension, 2 for ViewPropertyAnimatorCompatSet, and any other value for StopTimer. The
 * owner is cast to the type that matches classId, so a mismatched pair fails with
 * ClassCastException when the timer fires.
 */
package com.ralrelix.sdk.jobs;

import androidx.appcompat.view.ViewPropertyAnimatorCompatSet;

import com.adobe.marketing.mobile.assurance.internal.AssuranceExtension;
import com.adobe.marketing.mobile.services.Log;
import com.braintreepayments.api.ApiClient$$ExternalSyntheticLambda0;
import com.ralrelix.sdk.timing.StopTimer;

import java.util.TimerTask;

public final class TimerCallbackTask extends TimerTask {

    public final int classId;
    public final Object owner;

    public TimerCallbackTask(int classId, Object owner) {
        this.classId = classId;
        this.owner = owner;
    }

    @Override
    public final void run() {

        switch (classId) {
            case 0:
                synchronized (((TickleState) owner).lock) {
                    TickleState tickleState = (TickleState) owner;
                    // The pending state is cleared only while this task is still the current one,
                    // so a replacement task's state is left in place.
                    if (this == tickleState.pendingTask) {
                        tickleState.pendingTask = null;
                        tickleState.scheduledTime = 0;
                    }

                    // runJobs is called while the shared lock is still held, so a
                    // TickleState.trigger call on another thread waits until it returns.
                    tickleState.scheduler.jobManager.runJobs();
                }
                break;
            case 1:
                // Nothing happens unless the static flag is still set when the timer fires.
                if (AssuranceExtension.shouldUnregisterOnTimeout) {
                    AssuranceExtension ext = ((AssuranceExtension) owner);
                    Log.debug(
                            "Assurance",
                            "AssuranceExtension",
                            "Timeout - Assurance did not receive deeplink to start Assurance session within 5 seconds. Shutting down Assurance extension");
                    ext.assuranceSessionOrchestrator.terminateSession(true);
                }
                break;

            case 2:
                ViewPropertyAnimatorCompatSet viewPropertyAnimatorCompatSet = (ViewPropertyAnimatorCompatSet)owner;
                // The set is marked as not started before the listener, if any, is called with
                // true.
                viewPropertyAnimatorCompatSet.mIsStarted = false;
                ApiClient$$ExternalSyntheticLambda0 listener =
                        (ApiClient$$ExternalSyntheticLambda0) viewPropertyAnimatorCompatSet.mListener;
                if (listener != null) {
                    listener.call(Boolean.TRUE);
                }
                break;

            default:

            synchronized ((StopTimer) owner) {
              StopTimer stopTimer = (StopTimer)owner;
              if (this == stopTimer.stopTask) {
                stopTimer.stopTask = null;
                stopTimer.stopTime = 0;
              }

              // Because of the finally, onStopped runs even if a stop call throws; if primary.stop
              // throws, secondary.stop is skipped.
              try {
                stopTimer.primary.stop();
                stopTimer.secondary.stop();
              } finally {
                stopTimer.onStopped();
              }
            }

                break;
        }


    }
}
