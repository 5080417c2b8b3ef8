/*
 * Groups the settings store, URL configuration, HTTP client settings and communication limiter
 * shared by content requests and callbacks; the fields are mutable and stay null until assigned.
 */
package com.ralrelix.sdk.notification;

import com.ralrelix.sdk.rest.ConfigStore;
import com.ralrelix.sdk.rest.HttpClientConfig;
import com.ralrelix.sdk.cache.SettingsStore;
import com.ralrelix.sdk.logging.LoggerWrapper;

public final class PlaceContentContext {
    public static final LoggerWrapper LOG = new LoggerWrapper(PlaceContentContext.class.getName());

    public SettingsStore persistence;
    public ConfigStore urlBuilder;
    public HttpClientConfig requestBuilder;
    public CommunicationLimiter handler;
}
