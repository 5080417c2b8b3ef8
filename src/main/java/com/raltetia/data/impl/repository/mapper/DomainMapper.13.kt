/*
 * Combines two optional network styling blocks into one, property by property, for the border and
 * text groups. For each property the receiver's value is kept when it is non-null, and the
 * argument's value fills only the gaps, so the receiver acts as the override and the argument as
 * the fallback.
 */
package com.raltetia.data.impl.repository.mapper

import com.raltetia.core.model.layout.BorderPropertiesModel
import com.raltetia.core.model.layout.ContainerPropertiesModel
import com.raltetia.core.model.layout.ContainerPropertiesStateless
import com.raltetia.core.model.layout.ContainerShadowModel
import com.raltetia.core.model.layout.Height
import com.raltetia.core.model.layout.Offset
import com.raltetia.core.model.layout.ThemeColorModel
import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.DimensionStylingProperties
import com.raltetia.network.model.FlexAlignment
import com.raltetia.network.model.FlexChildStylingProperties
import com.raltetia.network.model.FlexJustification
import com.raltetia.network.model.NetworkGeneralProperties
import com.raltetia.network.model.Overflow
import com.raltetia.network.model.Shadow
import com.raltetia.network.model.SpacingStylingProperties
import com.raltetia.network.model.StatelessStylingBlock
import com.raltetia.network.model.TextStylingProperties
import com.raltetia.network.model.additiveDeepCopy



/**
 * Builds a new border block in which each of the four properties comes from the receiver when
 * non-null, else from other. For example, a receiver with radius 4 and a null color, merged with
 * an other that has radius 8 and a color, yields radius 4 plus other's color.
 */
internal fun BorderStylingProperties?.additiveDeepCopy(other: BorderStylingProperties?): BorderStylingProperties? {
    // The result is null only when both inputs are null. If just one side is present, a new block
    // is still built, even when all of that side's properties are null.
    return if (this != null || other != null) {
        BorderStylingProperties(
            borderRadius = this?.borderRadius ?: other?.borderRadius,
            borderColor = this?.borderColor ?: other?.borderColor,
            borderWidth = this?.borderWidth ?: other?.borderWidth,
            borderStyle = this?.borderStyle ?: other?.borderStyle,
        )
    } else {
        null
    }
}

internal fun TextStylingProperties?.additiveDeepCopy(other: TextStylingProperties?): TextStylingProperties? {
    return if (this != null || other != null) {
        // Applies the same receiver-first rule to all twelve text properties, so a property that
        // is null on both sides stays null in the result.
        TextStylingProperties(
            textColor = this?.textColor ?: other?.textColor,
            fontSize = this?.fontSize ?: other?.fontSize,
            fontFamily = this?.fontFamily ?: other?.fontFamily,
            fontWeight = this?.fontWeight ?: other?.fontWeight,
            lineHeight = this?.lineHeight ?: other?.lineHeight,
            horizontalTextAlign = this?.horizontalTextAlign ?: other?.horizontalTextAlign,
            baselineTextAlign = this?.baselineTextAlign ?: other?.baselineTextAlign,
            fontStyle = this?.fontStyle ?: other?.fontStyle,
            textTransform = this?.textTransform ?: other?.textTransform,
            letterSpacing = this?.letterSpacing ?: other?.letterSpacing,
            textDecoration = this?.textDecoration ?: other?.textDecoration,
            lineLimit = this?.lineLimit ?: other?.lineLimit,
        )
    } else {
        null
    }
}
