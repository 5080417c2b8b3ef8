/*
 * Holds a network response's body and header map in final fields, assigned once by the
 * constructor.
 */
package com.twilio.verify.networking;

import java.util.Map;

public final class Response {

    // region VARIABLES
    public final String body;

    public final Map<String, String> headers;
    // endregion

    public Response(String body,
             Map<String, String> headers) {
        this.body = body;
        this.headers = headers;
    }
}
