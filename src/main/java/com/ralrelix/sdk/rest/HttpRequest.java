/*
 * Sends the body as an HTTP PUT through the shared HttpClientConfig, with a header map filled by
 * applyDefaults.
 */
package com.ralrelix.sdk.rest;

import com.ralrelix.internal.json.JsonMapper;
import com.ralrelix.sdk.logging.LoggerWrapper;

import java.util.HashMap;

public final class HttpRequest extends EncryptedPrefsCache {
    public final HttpClientConfig config;

    public HttpRequest(HttpClientConfig httpClientConfig) {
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
        // A null response type is passed and null is returned, so callers get no response object
        // from a PUT.
        httpClientConfig.execute(url, null, hashMap, "PUT", body);
        return null;
    }
}
