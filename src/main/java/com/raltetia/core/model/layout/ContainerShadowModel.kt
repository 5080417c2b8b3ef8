/*
 * Describes one container shadow; blur and spread radii may be null.
 */
package com.raltetia.core.model.layout

public data class ContainerShadowModel(
    val offset: Offset,
    val color: ThemeColorModel,
    val blurRadius: Float?,
    val spreadRadius: Float?,
)
