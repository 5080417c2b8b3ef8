/*
 * Issues an HTTP DELETE for the URL through the shared HttpClientConfig, using headers filled by
 * applyDefaults and sending no body.
 */
package com.ralrelix.sdk.rest;

import java.util.HashMap;

public final class RequestQueue extends EncryptedPrefsCache {
    public final HttpClientConfig config;

    public RequestQueue(HttpClientConfig httpClientConfig) {
        super();
        this.config = httpClientConfig;
    }

    @Override // com.ralrelix.sdk.rest.EncryptedPrefsCache
    public final Object invoke(Object body, Class responseType, String url) {
        HttpClientConfig httpClientConfig = this.config;
        HashMap hashMap = new HashMap();
        httpClientConfig.applyDefaults(hashMap);
        HttpClientConfig.logger.getClass();
        // The body argument is ignored, and null is passed for both response type and body, so
        // invoke always returns null.
        httpClientConfig.execute(url, null, hashMap, "DELETE", null);
        return null;
    }
}
