/*
 * Holds the settings store and the encrypted prefs cache as mutable fields for the event log, with
 * no behaviour of its own.
 */
package com.ralrelix.sdk.analytics;

import com.ralrelix.sdk.cache.SettingsStore;
import com.ralrelix.sdk.logging.LoggerWrapper;
import com.ralrelix.sdk.rest.EncryptedPrefsCache;

public final class EventLogConfig {

    public static final LoggerWrapper LOG = new LoggerWrapper(EventLogConfig.class.getName());

    public SettingsStore settings;
    public EncryptedPrefsCache transport;
}
