/*
 * Immutable value holding the one allowBackdropToClose flag, with equals and hashCode based only
 * on it.
 */
package com.raltetia.core.model.layout;

public final class OverlaySettings {
    public final boolean allowBackdropToClose;

    public OverlaySettings(boolean allowBackdropToClose) {
        this.allowBackdropToClose = allowBackdropToClose;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OverlaySettings)) {
            return false;
        }
        return this.allowBackdropToClose == ((OverlaySettings) other).allowBackdropToClose;
    }

    public final int hashCode() {
        // The hash is 1 for true and 0 for false, consistent with equals comparing only this flag.
        return this.allowBackdropToClose ? 1 : 0;
    }

    public final String toString() {
        return "OverlaySettings(allowBackdropToClose=" + this.allowBackdropToClose + ")";
    }
}
