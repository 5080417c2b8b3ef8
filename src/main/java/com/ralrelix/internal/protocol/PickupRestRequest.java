/*
 * Request body for posting a pickup state change: the nested Pickup carries place, attributes and
 * target state, beside an awaiting flag, optional current location, reason and ETA figures.
 */
package com.ralrelix.internal.protocol;

import com.ralrelix.android.Pickup.State;

import java.util.Map;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
public class PickupRestRequest {
    public Pickup pickup;
    public boolean awaitingItem;
    /**
     * Current location, optional
     */
    public LocationUpdate currentLocation;
    public String reason;
    public float etaTime;
    public float etaDistance;

    /**
     * Lombok generates this nested type's accessors and no-argument constructor.
     */
    @Getter
    @Setter
    @NoArgsConstructor
    public static class Pickup {
        public String placeUuid;
        public Map<String, String> attributes;
        public State state;
    }
}
