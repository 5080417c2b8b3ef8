/*
 * Wraps a PickupManager so it can sit in the arrival monitor's listeners.
 */
package com.ralrelix.sdk.pickup;

public final class PickupManagerHandle {
    public final PickupManager outer;

    public PickupManagerHandle(PickupManager outer) {
        this.outer = outer;
    }

}
