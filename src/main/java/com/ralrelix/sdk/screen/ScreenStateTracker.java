package com.ralrelix.sdk.screen;

import com.qsl.faar.service.location.sensors.ScreenSensor;

/**
 * Follows the screen's on/off state through the screen sensor.
 */
public final class ScreenStateTracker {
    public final ScreenSensor sensor;

    public ScreenStateTracker(ScreenSensor sensor) {
        this.sensor = sensor;
    }
}
