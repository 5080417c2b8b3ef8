package com.ralrelix.sdk.api;

/**
 * A request the server answered with an error: its HTTP status and the body it sent.
 */
public class RequestFailedException extends RuntimeException {
    public final int statusCode;
    public final String responseBody;

    public RequestFailedException(int statusCode, String responseBody) {
        super("HTTP " + statusCode);
        this.statusCode = statusCode;
        this.responseBody = responseBody;
    }
}
