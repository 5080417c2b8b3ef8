package com.ralrelix.sdk.util2;

import android.content.Context;

import com.ralrelix.internal.orders.InternalPickup;
import com.ralrelix.sdk.pickup.PickupStore;

/**
 * The pickup parts, made on first use and shared by whoever makes them: pickups are kept in the
 * "PICKUPS" preferences, their places in "PICKUP_PLACES".
 */
public final class PickupConfig {
    public final Object context;
    public Object pickupManager;
    public Object stateResolver;
    public Object locationTracker;
    public Object arrivalMonitor;
    public Object pickupPlaceStore;

    public PickupConfig(Context context) {
        this.context = context;
    }

    public PickupStore createPickupStore() {
        return new PickupStore(((Context) context).getSharedPreferences("PICKUPS", Context.MODE_PRIVATE), InternalPickup.class);
    }
}
