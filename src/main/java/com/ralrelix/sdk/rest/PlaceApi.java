package com.ralrelix.sdk.rest;

/**
 * Server calls of one kind, made through the REST client it is given.
 */
public final class PlaceApi {
    public final RestClient restClient;

    public PlaceApi(RestClient restClient) {
        this.restClient = restClient;
    }
}
