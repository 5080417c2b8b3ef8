package com.ralrelix.sdk.results;

/**
 * The jobs that start once the device is registered.
 */
public class AppComponents {
    public Object periodicJob;
    public Object uploadLogsJob;
    public Object pushTokenJob;
    public Object timeZoneChangeJob;
    public Object backgroundJob;
}
