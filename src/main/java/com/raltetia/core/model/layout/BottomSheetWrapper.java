/*
 * Immutable pair of lists, background and containerProperties, with equality and hash built from
 * both lists in that order.
 */
package com.raltetia.core.model.layout;

import java.util.List;

public final class BottomSheetWrapper {
    public final List background;
    public final List containerProperties;

    public BottomSheetWrapper(List background,
            List containerProperties) {
        this.background = background;
        this.containerProperties = containerProperties;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BottomSheetWrapper)) {
            return false;
        }
        BottomSheetWrapper bottomSheetWrapper = (BottomSheetWrapper) other;
        // equals is called on this object's lists, so a null background or containerProperties
        // throws NullPointerException here.
        if (!this.background.equals(bottomSheetWrapper.background)) {
            return false;
        }
        if (!this.containerProperties.equals(bottomSheetWrapper.containerProperties)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Computed as background.hashCode() * 31 + containerProperties.hashCode(); for example,
        // list hashes 2 and 5 give 2 * 31 + 5 = 67.
        return this.containerProperties.hashCode() + (this.background.hashCode() * 31);
    }

    public final String toString() {
        return "BottomSheetWrapper(background=" + this.background + ", containerProperties="
                + this.containerProperties + ")";
    }
}
