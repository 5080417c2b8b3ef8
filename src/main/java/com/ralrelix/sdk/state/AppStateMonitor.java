package com.ralrelix.sdk.state;

/**
 * Watches the app state and tells its listeners.
 */
public final class AppStateMonitor {
    public final AppState appState = new AppState();
}
