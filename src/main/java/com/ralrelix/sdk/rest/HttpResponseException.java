/*
 * IOException for a reply outside 2xx that keeps its status and raw body. A null body gives a
 * message such as "HTTP 500: null".
 */
package com.ralrelix.sdk.rest;

import java.io.IOException;

/**
 * The server answered with a status outside 2xx.
 */
public class HttpResponseException extends IOException {
    public final int statusCode;
    public final String responseBody;

    public HttpResponseException(int statusCode, String responseBody) {
        super("HTTP " + statusCode + ": " + responseBody);
        this.statusCode = statusCode;
        this.responseBody = responseBody;
    }
}
