package com.ralrelix.internal.rest.context;

/**
 * The credentials the server gave this device; the REST client signs its requests with them.
 */
public class AuthenticationProperties {
    private String userName;
    private String userPassword;

    public String getUserName() {
        return userName;
    }

    public String getUserPassword() {
        return userPassword;
    }
}
