/*
 * Immutable pair of a viewableItems list and a TransitionModel, with equality and hash built from
 * both.
 */
package com.raltetia.core.model.layout;

import com.raltetia.core.model.layout.TransitionModel;

import java.util.List;

public final class GroupedSettingsModel {
    public final TransitionModel transition;
    public final List viewableItems;

    public GroupedSettingsModel(List viewableItems, TransitionModel transition) {
        this.viewableItems = viewableItems;
        this.transition = transition;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GroupedSettingsModel)) {
            return false;
        }
        if (!this.viewableItems.equals(((GroupedSettingsModel) other).viewableItems)) {
            return false;
        }
        // Calls the transition's own equals, so what counts as an equal transition depends on
        // TransitionModel.
        if (!this.transition.equals(((GroupedSettingsModel) other).transition)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Computed as viewableItems.hashCode() * 31 + transition.hashCode(); for example, hashes 2
        // and 7 give 2 * 31 + 7 = 69.
        return this.transition.hashCode() + (this.viewableItems.hashCode() * 31);
    }

    public final String toString() {
        return "GroupedSettingsModel(viewableItems=" + this.viewableItems + ", transition=" + this.transition + ")";
    }
}
