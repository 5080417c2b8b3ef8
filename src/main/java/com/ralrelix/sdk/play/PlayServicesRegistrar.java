/*
 * Holds the context, token manager, an untyped Play services status and the package resolver that
 * registration with Play services works from. All four are fixed at construction, and the class
 * does no work itself.
 */
package com.ralrelix.sdk.play;

import android.content.Context;

/**
 * Registers the app with Play services through the token manager.
 */
public final class PlayServicesRegistrar {
    public final Context context;
    public final TokenManager tokenManager;
    public final Object playServicesStatus;
    public final PackageResolver packageResolver;

    public PlayServicesRegistrar(Context context, TokenManager tokenManager, Object playServicesStatus, PackageResolver packageResolver) {
        this.context = context;
        this.tokenManager = tokenManager;
        this.playServicesStatus = playServicesStatus;
        this.packageResolver = packageResolver;
    }
}
