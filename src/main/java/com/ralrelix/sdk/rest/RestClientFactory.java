/*
 * Builds REST clients that all share the one OkHttpClient made with the factory, so they reuse its
 * connection pool and dispatcher. Each client gets a fresh HttpClientConfig that uses the local
 * storage as its authentication store.
 */
package com.ralrelix.sdk.rest;

import com.ralrelix.internal.json.JsonMapper;
import com.ralrelix.internal.rest.context.GimbalUserAgentBuilder;
import com.ralrelix.sdk.cache.LocalStorage;
import com.ralrelix.sdk.registry.Registry;

import okhttp3.OkHttpClient;

/**
 * Makes the SDK's REST clients; they share one HTTP client and sign with the stored credentials.
 */
public final class RestClientFactory {
    public final JsonMapper jsonMapper;
    public final GimbalUserAgentBuilder userAgentBuilder;
    public final LocalStorage localStorage;
    public final Registry registry;
    /**
     * One client per factory, shared by every config that create() makes.
     */
    final OkHttpClient client = new OkHttpClient();

    public RestClientFactory(JsonMapper jsonMapper, GimbalUserAgentBuilder userAgentBuilder, LocalStorage localStorage, Registry registry) {
        this.jsonMapper = jsonMapper;
        this.userAgentBuilder = userAgentBuilder;
        this.localStorage = localStorage;
        this.registry = registry;
    }

    /**
     * Each call returns a new RestClient with its own config and signer over the same
     * OkHttpClient.
     */
    public RestClient create() {
        return new RestClient(new HttpClientConfig(client, localStorage));
    }
}
