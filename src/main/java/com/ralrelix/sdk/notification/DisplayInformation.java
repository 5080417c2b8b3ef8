package com.ralrelix.sdk.notification;

/**
 * The display's metrics, as the device service reports them.
 */
public final class DisplayInformation {
    public final Object metrics;

    public DisplayInformation(Object metrics) {
        this.metrics = metrics;
    }
}
