package com.ralrelix.internal.orders;

import com.ralrelix.android.Pickup;

/**
 * Maps Pickup.State ordinals to the case labels used by InternalPickup#requiresLocation().
 */
public abstract class PickupStateSwitchMap {
    /**
     * The array is indexed by the Pickup.State ordinal. Unset slots stay at 0, which makes
     * requiresLocation return false.
     */
    public static final int[] $SwitchMap$com$gimbal$android$Pickup$State = new int[Pickup.State.values().length];

    static {
        // Each entry is guarded separately, so one failed assignment does not skip the others.
        try {
            $SwitchMap$com$gimbal$android$Pickup$State[1] = 1;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            $SwitchMap$com$gimbal$android$Pickup$State[2] = 2;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            $SwitchMap$com$gimbal$android$Pickup$State[3] = 3;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
