package com.twilio.verify.domain.factor.models;

/**
 * Notification platform definition.
 */
public enum NotificationPlatform {
    /**
     * FCM support.
     */
    FCM("fcm"),

    /**
     * No notification platform.
     */
    None("none");

    // region VARIABLES
    final public String value;
    // endregion

    NotificationPlatform(String value) {
        // value holds the lowercase string form; for example, None maps to "none".
        this.value = value;
    }
}
