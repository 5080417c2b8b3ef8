package com.ralrelix.sdk.pickup;

import com.ralrelix.android.Pickup;
import com.ralrelix.internal.orders.InternalPickup;

public abstract class PickupTransition
{
    // By default a pickup keeps its current state.
    public Pickup.State nextState( InternalPickup pickup, boolean arrived )
    {
        // Subclasses fall back to this for any case they do not handle.
        return pickup.getState();
    }
}
