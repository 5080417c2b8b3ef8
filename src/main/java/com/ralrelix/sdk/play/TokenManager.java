/*
 * Groups what keeping tokens on the server needs: local storage, the token and client API objects,
 * REST settings and an untyped Play services status, all set once in the constructor.
 */
package com.ralrelix.sdk.play;

import com.ralrelix.sdk.cache.LocalStorage;
import com.ralrelix.sdk.rest.ClientApi;
import com.ralrelix.sdk.rest.RestSettings;
import com.ralrelix.sdk.rest.TokenApi;

/**
 * Keeps the device's tokens with the server through the token and client calls.
 */
public final class TokenManager {
    public final LocalStorage localStorage;
    public final TokenApi tokenApi;
    public final ClientApi clientApi;
    public final RestSettings restSettings;
    /**
     * This is typed as Object, so users must cast it before calling anything on it.
     */
    public final Object playServicesStatus;

    public TokenManager(LocalStorage localStorage, TokenApi tokenApi, ClientApi clientApi, RestSettings restSettings, Object playServicesStatus) {
        this.localStorage = localStorage;
        this.tokenApi = tokenApi;
        this.clientApi = clientApi;
        this.restSettings = restSettings;
        this.playServicesStatus = playServicesStatus;
    }
}
