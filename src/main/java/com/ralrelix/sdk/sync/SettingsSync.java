package com.ralrelix.sdk.sync;

/**
 * Fetches the app's settings from the server into the settings store.
 */
public final class SettingsSync {
    public com.ralrelix.sdk.rest.RestSettings restSettings;
    public com.ralrelix.sdk.rest.RestClient restClient;
    public com.ralrelix.sdk.cache.SettingsStore settingsStore;
}
