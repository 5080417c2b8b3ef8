/*
 * Immutable pair of lists, background and containerProperties, with equality and hash built from
 * both lists in that order.
 */
package com.raltetia.core.model.layout;

import java.util.List;

public final class OverlayWrapper {
    public final List background;
    public final List containerProperties;

    public OverlayWrapper(List background,
            List containerProperties) {
        this.background = background;
        this.containerProperties = containerProperties;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OverlayWrapper)) {
            return false;
        }
        OverlayWrapper overlayWrapper = (OverlayWrapper) other;
        // equals is called on this object's lists, so a null background or containerProperties
        // throws NullPointerException here.
        if (!this.background.equals(overlayWrapper.background)) {
            return false;
        }
        if (!this.containerProperties.equals(overlayWrapper.containerProperties)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Computed as background.hashCode() * 31 + containerProperties.hashCode(); for example,
        // list hashes 1 and 9 give 1 * 31 + 9 = 40.
        return this.containerProperties.hashCode() + (this.background.hashCode() * 31);
    }

    public final String toString() {
        return "OverlayWrapper(background=" + this.background + ", containerProperties=" + this.containerProperties + ")";
    }
}
