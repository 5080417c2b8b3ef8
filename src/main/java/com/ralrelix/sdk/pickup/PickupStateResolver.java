/*
 * Picks a pickup's next state by looking up a transition for its current state in a static table
 * and delegating to that transition. Terminal states map to rules that keep the state unchanged.
 */
package com.ralrelix.sdk.pickup;

import com.ralrelix.android.Pickup;
import com.ralrelix.internal.orders.InternalPickup;

import java.util.HashMap;

public final class PickupStateResolver extends PickupTransition
{
    public PickupStateResolver( )
    {
        super();
    }

    @Override
    public final Pickup.State nextState( InternalPickup pickup, boolean arrived )
    {
        // A state missing from the table makes get return null, and the call then throws a
        // NullPointerException.
        return transitions.get( pickup.getState() ).nextState( pickup, arrived );
    }

    public static final HashMap<Pickup.State, PickupTransition> transitions = new HashMap<>();

    static
    {
        // StepPickupState has no case for step 4, so OPEN always stays OPEN.
        transitions.put( Pickup.State.OPEN, new StepPickupState( 4 ) );
        transitions.put( Pickup.State.ON_THE_WAY, new StepPickupState( 3 ) );
        transitions.put( Pickup.State.ARRIVED, new StepPickupState( 1 ) );
        transitions.put( Pickup.State.AWAITING, new StepPickupState( 2 ) );
        transitions.put( Pickup.State.ARRIVAL_CONFIRMED, new StepPickupState( 0 ) );
        transitions.put( Pickup.State.COMPLETED, new TerminalPickupState() );
        transitions.put( Pickup.State.CANCELLED, new TerminalPickupState() );
    }
}
