package com.ralrelix.sdk.rest;

/**
 * Server calls of one kind, made through the REST client it is given.
 */
public final class TokenApi {
    public final RestClient restClient;

    public TokenApi(RestClient restClient) {
        this.restClient = restClient;
    }
}
