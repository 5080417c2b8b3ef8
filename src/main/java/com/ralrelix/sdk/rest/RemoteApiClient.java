/*
 * Sends the body as an HTTP POST through the shared HttpClientConfig, with headers filled by
 * applyDefaults.
 */
package com.ralrelix.sdk.rest;

import com.ralrelix.internal.json.JsonMapper;
import com.ralrelix.sdk.logging.LoggerWrapper;

import java.util.HashMap;

public final class RemoteApiClient extends EncryptedPrefsCache {
    public final HttpClientConfig config;

    public RemoteApiClient(HttpClientConfig httpClientConfig) {
        super();
        this.config = httpClientConfig;
    }

    @Override // com.ralrelix.sdk.rest.EncryptedPrefsCache
    public final Object invoke(Object body, Class responseType, String url) {
        HttpClientConfig httpClientConfig = this.config;
        HashMap hashMap = new HashMap();
        httpClientConfig.applyDefaults(hashMap);
        LoggerWrapper logger = HttpClientConfig.logger;
        JsonMapper.toString(4, body);
        logger.getClass();
        // Unlike the PUT and DELETE requests, the caller's responseType is passed on, and
        // execute's result is returned to the caller.
        return httpClientConfig.execute(url, responseType, hashMap, "POST", body);
    }
}
