/*
 * Maps a step number and the arrived flag to the next pickup state. Unknown steps keep the current
 * state.
 */
package com.ralrelix.sdk.pickup;

import com.ralrelix.android.Pickup;
import com.ralrelix.internal.orders.InternalPickup;

public final class StepPickupState extends PickupTransition
{
    public final int id;

    public StepPickupState( int id )
    {
        super();

        this.id = id;
    }

    @Override
    public Pickup.State nextState( InternalPickup pickup, boolean arrived )
    {
        // Steps 1 and 3 switch between ARRIVED and ON_THE_WAY, and steps 0 and 2 between
        // ARRIVAL_CONFIRMED and AWAITING. For example, step 3 with arrived false gives ON_THE_WAY.
        switch( id )
        {
            case 0:
                return arrived ? Pickup.State.ARRIVAL_CONFIRMED : Pickup.State.AWAITING;
            case 1:
                return arrived ? Pickup.State.ARRIVED : Pickup.State.ON_THE_WAY;
            case 2:
                return arrived ? Pickup.State.ARRIVAL_CONFIRMED : Pickup.State.AWAITING;
            case 3:
                return arrived ? Pickup.State.ARRIVED : Pickup.State.ON_THE_WAY;
        }

        // Any other id, such as 4, falls through to the inherited rule that returns the pickup's
        // own state.
        return super.nextState( pickup, arrived );
    }
}
