package com.ralrelix.sdk.bootstrap;

import android.content.Context;

/**
 * The last step of the SDK's start; it runs on every initialize.
 */
public final class LateInitializer {
    public static Context context;

    public static synchronized void initialize(Context appContext) {
        context = appContext;
    }
}
