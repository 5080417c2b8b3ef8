/*
 * Models an incoming transition as a sealed, serializable hierarchy whose only variant, FadeIn, is
 * tagged "FadeIn" when encoded and compares equal by its settings.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class InTransition {
    @Serializable
    @SerialName("FadeIn")
    class FadeIn(val settings: FadeInTransitionSettings) : InTransition() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FadeIn) return false
            if (settings != other.settings) return false
            return true
        }

        override fun toString(): String = "FadeIn(settings=$settings)"
        /**
         * The hash uses settings.duration alone, so FadeIn values that differ only in other
         * settings fields share a hash.
         */
        override fun hashCode(): Int = settings.duration.hashCode()
    }
}
