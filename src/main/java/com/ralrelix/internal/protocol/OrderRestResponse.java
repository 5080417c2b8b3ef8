package com.ralrelix.internal.protocol;

/**
 * The server's answer to a pickup state change: the pickup and the state it now has.
 */
public class OrderRestResponse {
    private String pickupUuid;
    private String state;

    public String getPickupUuid() {
        return pickupUuid;
    }

    public String getState() {
        return state;
    }
}
