package com.ralrelix.sdk.push;

/**
 * The push detail calls to the server.
 */
public final class PushApi {
    public com.ralrelix.sdk.rest.RestSettings restSettings;
    public com.ralrelix.sdk.rest.RestClient restClient;
}
