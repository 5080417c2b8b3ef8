package com.ralrelix.sdk.events;

import com.ralrelix.sdk.cache.LocalStorage;
import com.ralrelix.sdk.state.AppState;

/**
 * When events are uploaded: read from the settings store and the app state.
 */
public final class EventSettings {
    public final LocalStorage localStorage;
    public final AppState appState;

    public EventSettings(LocalStorage localStorage, AppState appState) {
        this.localStorage = localStorage;
        this.appState = appState;
    }
}
