/*
 * Routes lifecycle events to the SurveyManager receiver. The any-event pass does nothing, and
 * ON_STOP calls onBackground. When a logger is given, its calledMethods map makes sure
 * onBackground runs only once for that logger.
 */
package com.quatevan.androidsdk;

import androidx.lifecycle.Lifecycle$Event;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

import java.util.HashMap;

/**
 * Lifecycle adapter that forwards ON_STOP events to SurveyManager.onBackground().
 */
public class SurveyManager_LifecycleAdapter {
    final SurveyManager mReceiver;

    public SurveyManager_LifecycleAdapter(SurveyManager receiver) {
        this.mReceiver = receiver;
    }

    @SuppressWarnings("unused")
    public void callMethods(LifecycleOwner owner, Lifecycle$Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle$Event.ON_STOP) {
            if (hasLogger) {
                // Record the call and skip it if it was already made
                HashMap calledMethods = logger.calledMethods;
                Integer previousMask = (Integer) calledMethods.get("onBackground");
                int mask = previousMask != null ? previousMask : 0;
                // Bit 1 marks onBackground. For example, a stored mask of 1 means it already ran,
                // so the put keeps 1 and the method returns before reaching the receiver.
                boolean wasCalled = (mask & 1) != 0;
                calledMethods.put("onBackground", mask | 1);
                if (wasCalled) {
                    return;
                }
            }
            mReceiver.onBackground();
        }
    }
}
