/*
 * A job named PushRegistration that stores what registering a push token needs: the app state
 * monitor, app state, user manager, token provider, settings store and local storage.
 */
package com.ralrelix.sdk.push;

import com.ralrelix.sdk.cache.LocalStorage;
import com.ralrelix.sdk.cache.SettingsStore;
import com.ralrelix.sdk.jobs.UnscheduledJob;
import com.ralrelix.sdk.state.AppState;
import com.ralrelix.sdk.state.AppStateMonitor;
import com.ralrelix.sdk.user.UserManager;
import com.ralrelix.sdk.util.CompatAdapter;

/**
 * Registers the push token of the token provider for the device user.
 */
public final class PushRegistration extends UnscheduledJob {
    public final AppStateMonitor appStateMonitor;
    public final AppState appState;
    public final UserManager userManager;
    public final Object tokenProvider;
    public final SettingsStore settingsStore;
    public final LocalStorage localStorage;

    public PushRegistration(AppStateMonitor appStateMonitor, AppState appState, UserManager userManager, Object tokenProvider, SettingsStore settingsStore, LocalStorage localStorage) {
        // The base job gets the local storage's preferences and a new CompatAdapter built with 0,
        // instead of a context and clock passed in by the caller. A null localStorage fails right
        // here, before any field is set.
        super(localStorage.preferences, new CompatAdapter(0), "PushRegistration");
        this.appStateMonitor = appStateMonitor;
        this.appState = appState;
        this.userManager = userManager;
        this.tokenProvider = tokenProvider;
        this.settingsStore = settingsStore;
        this.localStorage = localStorage;
    }
}
