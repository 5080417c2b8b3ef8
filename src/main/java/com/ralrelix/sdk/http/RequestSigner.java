package com.ralrelix.sdk.http;

import android.util.Base64;

import com.ralrelix.sdk.rest.HttpClientConfig;

import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Sends GET requests signed with the credentials set last (HTTP Basic authorization).
 */
public final class RequestSigner {
    public final HttpClientConfig config;
    String userName;
    String password;

    public RequestSigner(HttpClientConfig config) {
        this.config = config;
    }

    public synchronized void setCredentials(String userName, String password) {
        this.userName = userName;
        this.password = password;
    }

    /** Adds the authorization header to the headers, sends the GET and returns the reply's text. */
    public String sign(String url, Map headers) {
        String credentials;
        synchronized (this) {
            credentials = userName + ":" + password;
        }
        headers.put("Authorization", "Basic " + Base64.encodeToString(credentials.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
        return config.call(url, headers, "GET", null);
    }
}
