/*
 * Performs a signed request. Each call takes the current user name and password from the
 * authentication provider and stores them on the config's RequestSigner. It then fills the default
 * headers and has the signer sign the URL with them. Finally, the config parses the signer's
 * result into responseType.
 */
package com.ralrelix.sdk.rest;

import com.ralrelix.internal.rest.context.AuthenticationProperties;
import com.ralrelix.sdk.http.RequestSigner;

import java.util.HashMap;

public final class RestClient extends EncryptedPrefsCache {
    public final HttpClientConfig config;

    public RestClient(HttpClientConfig httpClientConfig) {
        super();
        this.config = httpClientConfig;
    }

    @Override // com.ralrelix.sdk.rest.EncryptedPrefsCache
    public final Object invoke(Object body, Class responseType, String url) {
        HttpClientConfig httpClientConfig = this.config;
        HashMap hashMap = new HashMap();
        AuthenticationProperties authenticationProperties = httpClientConfig.authenticationProvider.getAuthenticationProperties();
        String userName = authenticationProperties.getUserName();
        String userPassword = authenticationProperties.getUserPassword();
        RequestSigner requestSigner = httpClientConfig.requestSigner;
        // Credentials are set on the config's signer before sign is called, so signing uses the
        // values just fetched from the provider.
        requestSigner.setCredentials(userName, userPassword);
        httpClientConfig.applyDefaults(hashMap);
        HttpClientConfig.logger.getClass();
        // The body argument is never sent; only the URL and header map reach the signer.
        return httpClientConfig.parseResponse(responseType, requestSigner.sign(url, hashMap));
    }
}
