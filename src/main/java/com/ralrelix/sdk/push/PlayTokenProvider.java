package com.ralrelix.sdk.push;

/**
 * Gets push tokens from Play services.
 */
public final class PlayTokenProvider {
    public android.content.Context context;
    public com.ralrelix.sdk.cache.LocalStorage localStorage;
}
