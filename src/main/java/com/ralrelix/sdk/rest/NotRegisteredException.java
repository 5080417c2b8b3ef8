package com.ralrelix.sdk.rest;

/**
 * A URL that needs the device's registration was asked for before the device was registered.
 */
public class NotRegisteredException extends RuntimeException {
    public NotRegisteredException() {
        super("Not registered");
    }
}
