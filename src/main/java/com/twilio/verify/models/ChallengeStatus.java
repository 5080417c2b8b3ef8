package com.twilio.verify.models;

/**
 * Specify Challenge status.
 */
public enum ChallengeStatus {

    /**
     * Pending status.
     */
    Pending("pending"),

    /**
     * Approved Status.
     */
    Approved("approved"),

    /**
     * Denied status.
     */
    Denied("denied"),

    /**
     * Expired Status.
     */
    Expired("expired");

    // region VARIABLES
    public final String value;
    // endregion

    ChallengeStatus(String value) {
        // value holds the lowercase string form; for example, Approved maps to "approved".
        this.value = value;
    }
}
