/*
 * Bundles what uploading events needs: a REST client, REST settings, local storage, app state and
 * the event settings, each passed in once and never replaced.
 */
package com.ralrelix.sdk.events;

import com.ralrelix.sdk.cache.LocalStorage;
import com.ralrelix.sdk.rest.RestClient;
import com.ralrelix.sdk.rest.RestSettings;
import com.ralrelix.sdk.state.AppState;

/**
 * Uploads the SDK's events through its own REST client.
 */
public final class EventUploader {
    public final RestClient restClient;
    public final RestSettings restSettings;
    public final LocalStorage localStorage;
    public final AppState appState;
    /**
     * The event settings were built with their own storage and app state, and nothing here checks
     * that they are the same objects as the two fields above.
     */
    public final EventSettings eventSettings;

    public EventUploader(RestClient restClient, RestSettings restSettings, LocalStorage localStorage, AppState appState, EventSettings eventSettings) {
        this.restClient = restClient;
        this.restSettings = restSettings;
        this.localStorage = localStorage;
        this.appState = appState;
        this.eventSettings = eventSettings;
    }
}
