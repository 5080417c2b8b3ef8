/*
 * Immutable value holding the one allowBackdropToClose flag, with equals and hashCode based only
 * on it.
 */
package com.raltetia.core.model.layout;

public final class BottomSheetSettings {
    public final boolean allowBackdropToClose;

    public BottomSheetSettings(boolean allowBackdropToClose) {
        this.allowBackdropToClose = allowBackdropToClose;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BottomSheetSettings)) {
            return false;
        }
        return this.allowBackdropToClose == ((BottomSheetSettings) other).allowBackdropToClose;
    }

    public final int hashCode() {
        // The hash is 1 for true and 0 for false, consistent with equals comparing only this flag.
        return this.allowBackdropToClose ? 1 : 0;
    }

    public final String toString() {
        return "BottomSheetSettings(allowBackdropToClose=" + this.allowBackdropToClose + ")";
    }
}
