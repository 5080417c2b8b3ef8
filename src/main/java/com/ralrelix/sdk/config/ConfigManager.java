/*
 * Holds what the configuration work draws on: local storage, app state, the config loader, REST
 * settings, the package name and device info, all fixed once in the constructor.
 */
package com.ralrelix.sdk.config;

import com.ralrelix.sdk.cache.LocalStorage;
import com.ralrelix.sdk.device.DeviceInfo;
import com.ralrelix.sdk.rest.RestSettings;
import com.ralrelix.sdk.state.AppState;

/**
 * Keeps the SDK configuration of this app and tells its listener of changes.
 */
public final class ConfigManager {
    public final LocalStorage localStorage;
    public final AppState appState;
    public final ConfigLoader configLoader;
    public final RestSettings restSettings;
    public final String packageName;
    public final DeviceInfo deviceInfo;
    /**
     * The constructor does not set this, so it stays null until a caller assigns it, and any code
     * that notifies it has to allow for null.
     */
    public ConfigListener listener;

    public ConfigManager(LocalStorage localStorage, AppState appState, ConfigLoader configLoader, RestSettings restSettings, String packageName, DeviceInfo deviceInfo) {
        this.localStorage = localStorage;
        this.appState = appState;
        this.configLoader = configLoader;
        this.restSettings = restSettings;
        this.packageName = packageName;
        this.deviceInfo = deviceInfo;
    }
}
