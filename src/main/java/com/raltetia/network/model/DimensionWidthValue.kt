package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A width given as a fit mode, a fixed size or a percentage of the parent.
 */
@Serializable
sealed class DimensionWidthValue {
    @Serializable
    @SerialName("Fit")
    data class Fit(val value: DimensionWidthFitValue) : DimensionWidthValue()

    @Serializable
    @SerialName("Fixed")
    data class Fixed(val value: Float) : DimensionWidthValue()

    @Serializable
    @SerialName("Percentage")
    data class Percentage(val value: Float) : DimensionWidthValue()
}
