package com.raltetia.marketing.impl.ui;

import androidx.compose.ui.unit.DpSize;

/**
 * UI state of the marketing offer.
 *
 * @param windowSize The current size metrics for the active window
 * @param breakpointIndex The breakpoint that corresponds to the window size
 */
public final class MarketingOfferState {
    /**
     * Packed DpSize value, so it is compared and hashed as a raw long and printed through DpSize.
     */
    public final long windowSize;
    public final int breakpointIndex;

    public MarketingOfferState(
            int breakpointIndex,
            long windowSize
    ) {
        this.windowSize = windowSize;
        this.breakpointIndex = breakpointIndex;
    }

    @Override
    public final String toString() {
        return "MarketingOfferState(windowSize=" + DpSize.toString_impl(windowSize) + ", breakpointIndex=" + breakpointIndex + ')';
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination over both fields, kept consistent with equals.
        return (Long.hashCode(windowSize) * 31) + Integer.hashCode(breakpointIndex);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof MarketingOfferState)) {
            return false;
        } else {
            MarketingOfferState state = (MarketingOfferState) object;
            // Both fields must match; windowSize is compared as packed bits rather than as
            // separate width and height.
            return windowSize == state.windowSize &&
                    breakpointIndex == state.breakpointIndex;
        }
    }
}
