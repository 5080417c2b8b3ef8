/*
 * Adds no override, so the inherited rule keeps the pickup's current state.
 */
package com.ralrelix.sdk.pickup;

public final class TerminalPickupState extends PickupTransition
{
    public TerminalPickupState( )
    {
        super();
    }
}
