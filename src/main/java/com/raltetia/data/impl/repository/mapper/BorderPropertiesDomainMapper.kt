package com.raltetia.data.impl.repository.mapper

import com.raltetia.core.model.layout.BasicStateBlockModel
import com.raltetia.core.model.layout.BorderPropertiesModel
import com.raltetia.core.model.layout.BorderStyleModel
import com.raltetia.core.model.layout.ThemeColorModel
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.BorderStyle
import com.raltetia.network.model.BorderStylingProperties

/**
 * Deep copy and overwrite style state values properly
 * These branch of logic is to support style state object using additive storytelling approach.
 * For example:
 * base style state field starts with
 * {
 *   "border-width": "1"
 * }
 * then
 * pressed field may be
 * {
 *   "border-style": "dashed"
 * }
 * Then resulting styleState for pressed should be
 * {
 *   "border-width": "1",
 *   "border-style": "dashed"
 * }
 *
 * This extension function is responsible for extracting common style state field
 * and overwrite if exist
 */
internal fun BorderStylingProperties?.additiveDeepCopy(
    other: BorderStylingProperties?,
) = if (this == null && other == null) {
    // Null is returned only when both sides are null. Otherwise each field takes the receiver's
    // value first and falls back to the other's.
    null
} else {
    BorderStylingProperties(
        borderRadius = this?.borderRadius ?: other?.borderRadius,
        borderColor = this?.borderColor ?: other?.borderColor,
        borderWidth = this?.borderWidth ?: other?.borderWidth,
        borderStyle = this?.borderStyle ?: other?.borderStyle,
    )
}

/**
 * Missing radius and width become 0, and a missing or solid style becomes solid.
 */
internal fun BorderStylingProperties.toBorderPropertiesModel(isRootLevel: Boolean) =
    BorderPropertiesModel(
        borderRadius = this.borderRadius ?: 0f,
        borderColor =
            this.borderColor.toThemeColorModel(),
        borderWidth =
            (
                try {
                    (this.borderWidth ?: "0")
                        .split(" ")
                        .map { it.toFloat() }
                } catch (e: Exception) {
                    // Any token that fails to parse as a float zeroes all four sides rather than
                    // only the bad one.
                    listOf(0f, 0f, 0f, 0f)
                }
            ).let { list: List<Float> ->
                // When only 1 float is present, it applies to all four directions
                // When 2 floats are present, the first float applies to the top and bottom; the second, the left and right
                // When 3 floats are present, the first applies to the top, the third to the bottom, and the second to the left and right.
                // When 4 floats are present, they apply to the top, right, bottom, and left, respectively in clockwise direction.
                when (list.size) {
                    1 -> listOf(list[0], list[0], list[0], list[0])
                    2 -> listOf(list[0], list[1], list[0], list[1])
                    // For example, "1 2 3" becomes top 1, right 2, bottom 3, left 2.
                    3 -> listOf(list[0], list[1], list[2], list[1])
                    4 -> list
                    else -> listOf(0f, 0f, 0f, 0f)
                }
            },
        borderStyle =
            when (this.borderStyle) {
                BorderStyle.Solid,
                null,
                -> BorderStyleModel.Solid
                BorderStyle.Dashed -> BorderStyleModel.Dashed
            },
        useTopCornerRadius = isRootLevel,
    )

internal fun List<BasicStateStylingBlock<out BorderStylingProperties?>>.toBorderPropertiesStateModel(isRootLevel: Boolean) =
    mutableListOf<BasicStateBlockModel<BorderPropertiesModel>>()
        .apply {
            var commonPropertiesDefault: BorderStylingProperties? = null
            var commonPropertiesPressed: BorderStylingProperties? = null
            var commonPropertiesHovered: BorderStylingProperties? = null
            var commonPropertiesFocussed: BorderStylingProperties? = null
            var commonPropertiesDisabled: BorderStylingProperties? = null

            // Breakpoints are walked in order, so each state's common properties pick up the new
            // breakpoint's non-null fields first and keep earlier values for the rest. For
            // example, width "1" at breakpoint 0 plus style dashed at breakpoint 1 gives both at
            // breakpoint 1.
            for (i: BasicStateStylingBlock<out BorderStylingProperties?> in this@toBorderPropertiesStateModel) {
                commonPropertiesDefault = i.default.additiveDeepCopy(commonPropertiesDefault)
                // A null pressed block at this breakpoint resets the pressed carry-over to null
                // instead of keeping earlier values, and the same holds for hovered, focussed and
                // disabled.
                commonPropertiesPressed = i.pressed?.additiveDeepCopy(commonPropertiesPressed)

                commonPropertiesHovered = i.hovered?.additiveDeepCopy(commonPropertiesHovered)
                commonPropertiesFocussed = i.focussed?.additiveDeepCopy(commonPropertiesFocussed)
                commonPropertiesDisabled = i.disabled?.additiveDeepCopy(commonPropertiesDisabled)

                val borderPropertiesDefault: BorderStylingProperties? =
                    commonPropertiesDefault
                // Non-default states fall back field by field to the merged default, so a pressed
                // block that sets only the color still inherits the default's radius, width and
                // style.
                val borderPropertiesPressed: BorderStylingProperties? =
                    commonPropertiesPressed.additiveDeepCopy(commonPropertiesDefault)
                val borderPropertiesHovered: BorderStylingProperties? =
                    commonPropertiesHovered.additiveDeepCopy(commonPropertiesDefault)
                val borderPropertiesFocussed: BorderStylingProperties? =
                    commonPropertiesFocussed.additiveDeepCopy(commonPropertiesDefault)
                val borderPropertiesDisabled: BorderStylingProperties? =
                    commonPropertiesDisabled.additiveDeepCopy(commonPropertiesDefault)

                // One model is emitted per input breakpoint, so the output list has the same size
                // and order as the input list.
                this += BasicStateBlockModel(
                    borderPropertiesDefault?.toBorderPropertiesModel(isRootLevel) ?: BorderPropertiesModel(
                        borderRadius = 0f,
                        borderColor =
                            ThemeColorModel(
                                light = null,
                                dark = null,
                            ),
                        borderWidth = listOf(0f, 0f, 0f, 0f),
                        borderStyle = BorderStyleModel.Solid,
                        useTopCornerRadius = false,
                    ),
                    borderPropertiesPressed?.toBorderPropertiesModel(isRootLevel),
                    borderPropertiesHovered?.toBorderPropertiesModel(isRootLevel),
                    borderPropertiesFocussed?.toBorderPropertiesModel(isRootLevel),
                    borderPropertiesDisabled?.toBorderPropertiesModel(isRootLevel),
                )
            }
        }
