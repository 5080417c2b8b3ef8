/*
 * Merges two optional network shadows and converts a shadow into the domain shadow model used by
 * containers.
 */
package com.raltetia.data.impl.repository.mapper

import com.raltetia.core.model.layout.ContainerShadowModel
import com.raltetia.core.model.layout.Offset
import com.raltetia.network.model.Shadow

/**
 * Each field is taken from shadow and falls back to overridingShadow only when it is null; returns
 * null only if both are null. A colour must come from one of them, otherwise
 * IllegalArgumentException is thrown.
 */
internal fun additiveDeepCopy(shadow: Shadow?, overridingShadow: Shadow?): Shadow? {
    if (shadow == null && overridingShadow == null) {
        return null
    }
    return Shadow(
        offsetX = shadow?.offsetX ?: overridingShadow?.offsetX,
        offsetY = shadow?.offsetY ?: overridingShadow?.offsetY,
        blurRadius = shadow?.blurRadius ?: overridingShadow?.blurRadius,
        spreadRadius = shadow?.spreadRadius ?: overridingShadow?.spreadRadius,
        color = shadow?.color ?: overridingShadow?.color ?: throw IllegalArgumentException(
            "Required value was null."
        ),
    )
}

/**
 * Missing offsets become 0 and present ones are converted with toInt(); blur and spread radii pass
 * through unchanged, nulls included.
 */
internal fun toContainerShadow(shadow: Shadow): ContainerShadowModel {
    return ContainerShadowModel(
        offset = Offset(shadow.offsetX?.toInt() ?: 0, shadow.offsetY?.toInt() ?: 0),
        color = shadow.color.toThemeColorModel(),
        blurRadius = shadow.blurRadius,
        spreadRadius = shadow.spreadRadius
    )
}
