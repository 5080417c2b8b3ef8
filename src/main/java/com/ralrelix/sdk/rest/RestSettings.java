package com.ralrelix.sdk.rest;

/**
 * The REST clients' URL settings: the URL builder over the SDK's settings store.
 */
public final class RestSettings {
    public final UrlBuilder urlBuilder;

    public RestSettings(UrlBuilder urlBuilder) {
        this.urlBuilder = urlBuilder;
    }
}
