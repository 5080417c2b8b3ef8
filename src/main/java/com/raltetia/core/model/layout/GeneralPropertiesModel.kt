/*
 * Bundles dimension, spacing, child and background settings, each nullable and required at
 * construction.
 */
package com.raltetia.core.model.layout

public data class GeneralPropertiesModel(
    val dimension: DimensionPropertiesModel?,
    val spacing: SpacingPropertiesModel?,
    val childPropertiesModel: ContainerChildPropertiesModel?,
    val background: BackgroundPropertiesModel?,
)
