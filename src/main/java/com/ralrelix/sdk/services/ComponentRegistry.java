package com.ralrelix.sdk.services;

import com.ralrelix.sdk.bootstrap.SdkContainer;
import com.ralrelix.sdk.location.LocationComponent;

/**
 * The SDK's components by kind, made for the SDK's application context on first use.
 */
public final class ComponentRegistry {
    static ComponentRegistry instance;

    public final Object location;

    ComponentRegistry() {
        this.location = new LocationComponent(SdkContainer.appContext);
    }

    public static synchronized ComponentRegistry getInstance() {
        if (instance == null) {
            instance = new ComponentRegistry();
        }
        return instance;
    }
}
