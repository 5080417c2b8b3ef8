/*
 * Sealed, serializable transition hierarchy decoded by its serial-name type discriminator.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class Transition {
    /**
     * The "FadeInOut" serial name selects this subtype when decoding.
     */
    @Serializable
    @SerialName("FadeInOut")
    internal data class FadeInOut(
        val settings: FadeInOutTransitionSettings
    ) : Transition()
}
