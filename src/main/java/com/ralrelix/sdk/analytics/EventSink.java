package com.ralrelix.sdk.analytics;

/**
 * A telemetry event sink
 */
public interface EventSink {
}
