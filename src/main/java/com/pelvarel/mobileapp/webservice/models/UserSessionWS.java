package com.pelvarel.mobileapp.webservice.models;

/**
 * Holds the server time as the raw string, so parsing it and handling null is left to the caller.
 */
public final class UserSessionWS {
    private final String serverUTC;

    public UserSessionWS(String serverUTC) {
        this.serverUTC = serverUTC;
    }

    public final String getServerUTC() {
        return this.serverUTC;
    }
}
