/*
 * Immutable set of interaction flags for a UI element, with value equality over all four flags.
 */
package com.raltetia.core.uimodel;

public final class PseudoState {
    public final boolean isDisabled;
    public final boolean isFocused;
    public final boolean isHovered;
    public final boolean isPressed;

    // Bits of defaultsMask select the default (false) instead of the passed value.
    public PseudoState(int defaultsMask, boolean isPressed, boolean isFocused, boolean isHovered) {
        this.isPressed = (defaultsMask & 1) != 0 ? false : isPressed;
        this.isFocused = (defaultsMask & 2) != 0 ? false : isFocused;
        this.isHovered = (defaultsMask & 4) != 0 ? false : isHovered;
        this.isDisabled = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PseudoState)) {
            return false;
        }
        PseudoState pseudoState = (PseudoState) obj;
        if (this.isPressed != pseudoState.isPressed) {
            return false;
        }
        if (this.isFocused != pseudoState.isFocused) {
            return false;
        }
        if (this.isHovered != pseudoState.isHovered) {
            return false;
        }
        return this.isDisabled == pseudoState.isDisabled;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier hash in field order pressed, focused, hovered, disabled; pressed
        // alone hashes to 29791, consistent with equals.
        return (((((this.isPressed ? 1 : 0) * 31) + (this.isFocused ? 1 : 0)) * 31) + (this.isHovered ? 1 : 0)) * 31 + (this.isDisabled ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "PseudoState(isPressed=" + this.isPressed + ", isFocused=" + this.isFocused + ", isHovered=" + this.isHovered + ", isDisabled=" + this.isDisabled + ")";
    }
}
