package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A height given as a fit mode, a fixed size or a percentage of the parent.
 */
@Serializable
sealed class DimensionHeightValue {
    @Serializable
    @SerialName("Fit")
    data class Fit(val value: DimensionHeightFitValue) : DimensionHeightValue()

    @Serializable
    @SerialName("Fixed")
    data class Fixed(val value: Float) : DimensionHeightValue()

    @Serializable
    @SerialName("Percentage")
    data class Percentage(val value: Float) : DimensionHeightValue()
}
