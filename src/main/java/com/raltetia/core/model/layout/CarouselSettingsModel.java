/*
 * Immutable carrier of two lists, viewableItems and peekThroughSize, compared and hashed in that
 * order.
 */
package com.raltetia.core.model.layout;

import java.util.List;

public final class CarouselSettingsModel {
    public final List peekThroughSize;
    public final List viewableItems;

    /**
     * viewableItems comes first here, although peekThroughSize is declared first.
     */
    public CarouselSettingsModel(List viewableItems,
            List peekThroughSize) {
        this.viewableItems = viewableItems;
        this.peekThroughSize = peekThroughSize;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CarouselSettingsModel)) {
            return false;
        }
        if (!this.viewableItems.equals(((CarouselSettingsModel) other).viewableItems)) {
            return false;
        }
        if (!this.peekThroughSize.equals(((CarouselSettingsModel) other).peekThroughSize)) {
            return false;
        }
        return true;
    }

    /**
     * Computed as viewableItems.hashCode() * 31 + peekThroughSize.hashCode(); for example, hashes
     * 3 and 4 give 3 * 31 + 4 = 97.
     */
    public final int hashCode() {
        return this.peekThroughSize.hashCode() + (this.viewableItems.hashCode() * 31);
    }

    public final String toString() {
        return "CarouselSettingsModel(viewableItems=" + this.viewableItems + ", peekThroughSize=" + this.peekThroughSize + ")";
    }
}
