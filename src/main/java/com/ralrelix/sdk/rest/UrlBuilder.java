package com.ralrelix.sdk.rest;

/**
 * Builds the URLs of the SDK's servers; each method appends the path segments to one base URL.
 */
public interface UrlBuilder {
    String encryptedUrl(String... paths);

    String baseUrl(String... paths);

    String userUrl(String... paths);

    String ordersUrl(String... paths);

    String apiUrl(String... paths);

    String gimbalUrl(String... paths);
}
