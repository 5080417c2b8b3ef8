package com.ralrelix.sdk.rest;

/**
 * Server calls of one kind, made through the REST client it is given.
 */
public final class ClientApi {
    public final RestClient restClient;

    public ClientApi(RestClient restClient) {
        this.restClient = restClient;
    }
}
