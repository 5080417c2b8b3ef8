/*
 * Sealed serializable size, given either as a fixed value or as a percentage; polymorphic decoding
 * picks the subclass from the class discriminator, matched against each subclass's SerialName.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class PeekThroughSize {
    @Serializable
    @SerialName("Fixed")
    data class Fixed(
        val value: Float,
    ) : PeekThroughSize()

    /**
     * Chosen when the discriminator reads Percentage; the code puts no bounds on value.
     */
    @Serializable
    @SerialName("Percentage")
    data class Percentage(
        val value: Float,
    ) : PeekThroughSize()
}
