package com.ralrelix.sdk.util2;

import com.ralrelix.sdk.rest.RestClient;

/**
 * Holds the shared REST client with its timeout in seconds and whether it retries.
 */
public final class RestClientHolder {
    public final int timeoutSeconds;
    public final boolean retries;
    public RestClient restClient;

    public RestClientHolder(int timeoutSeconds, boolean retries) {
        this.timeoutSeconds = timeoutSeconds;
        this.retries = retries;
    }
}
