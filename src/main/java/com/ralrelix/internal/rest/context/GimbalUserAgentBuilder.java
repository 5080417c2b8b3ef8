package com.ralrelix.internal.rest.context;

import android.content.Context;

import com.ralrelix.sdk.cache.LocalStorage;

/**
 * Builds the User-Agent the SDK's REST clients send: the app's package and the platform.
 */
public final class GimbalUserAgentBuilder {
    public final Context context;
    public final LocalStorage localStorage;

    public GimbalUserAgentBuilder(Context context, LocalStorage localStorage) {
        this.context = context;
        this.localStorage = localStorage;
    }
}
