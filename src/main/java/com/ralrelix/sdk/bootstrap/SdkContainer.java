package com.ralrelix.sdk.bootstrap;

import com.ralrelix.sdk.cache.AppSettings;

/**
 * Holds the SDK's shared objects once it is started.
 */
public final class SdkContainer {
    public static SdkContainer instance;

    public AppSettings appSettings;

    public static SdkContainer getInstance() {
        return instance;
    }
}
