/*
 * Serializable model of optional size limits, width, height and Z rotation; every property
 * defaults to null.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * With kotlinx.serialization, properties absent from decoded input keep their null defaults.
 */
@Serializable
data class DimensionStylingProperties(
    val minWidth: Float? = null,
    val maxWidth: Float? = null,
    val width: DimensionWidthValue? = null,
    val minHeight: Float? = null,
    val maxHeight: Float? = null,
    val height: DimensionHeightValue? = null,
    val rotateZ: Float? = null,
)
