/*
 * Network failure carrying the failed response when there is one.
 */
package com.twilio.verify.networking;

import androidx.transition.VelocityTracker1D;

/**
 * Exception thrown by Network.
 */
public final class NetworkException extends Exception {
    // region VARIABLES
    public final VelocityTracker1D failureResponse;
    // endregion

    public NetworkException(VelocityTracker1D failureResponse) {
        // Builds the message from failureResponse's mIndex and mTimeSamples, so failureResponse
        // must not be null here. No cause is attached.
        this(
                "Network exception with status code " + failureResponse.mIndex + " and body: " + (String) failureResponse.mTimeSamples,
                null,
                failureResponse);
    }

    public NetworkException(String message, Exception throwable, VelocityTracker1D failureResponse) {
        super(message, throwable);
        this.failureResponse = failureResponse;
    }

    /**
     * Wraps another exception, reusing its message as this one's and leaving failureResponse null.
     */
    public NetworkException(Exception exception) {
        this(exception.getMessage(), exception, null);
    }
}
