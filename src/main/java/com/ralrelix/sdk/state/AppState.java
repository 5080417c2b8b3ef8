package com.ralrelix.sdk.state;

/**
 * Whether the app is in the foreground, as the SDK's components see it.
 */
public final class AppState {
    public boolean foreground;
}
