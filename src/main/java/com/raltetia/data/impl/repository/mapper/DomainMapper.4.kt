/*
 * Converts network styling data into core layout models for backgrounds, borders and the close
 * button. Background and border properties are mapped field by field, and missing values get fixed
 * defaults. The state-list border mapper walks a list of per-state styling blocks in order. It
 * carries an accumulated value per state from one block to the next, so each output block depends
 * on every block before it. The close button mapper splits its element styles into one state-block
 * list per style group. It hands those lists to transformContainerModel, then adds the mapped
 * children and any conditional transition.
 */
package com.raltetia.data.impl.repository.mapper

import com.raltetia.core.model.layout.ConditionalStyleTransitionModel
import com.raltetia.core.model.layout.BackgroundImageModel
import com.raltetia.core.model.layout.BackgroundPropertiesModel
import com.raltetia.core.model.layout.BasicStateBlockModel
import com.raltetia.core.model.layout.BorderPropertiesModel
import com.raltetia.core.model.layout.ButtonModel
import com.raltetia.core.model.layout.Height
import com.raltetia.core.model.layout.ThemeColorModel
import com.raltetia.core.model.layout.ThemeUrlModel
import com.raltetia.core.model.placement.OfferLayout
import com.raltetia.network.model.BackgroundImagePosition
import com.raltetia.network.model.BackgroundImageScale
import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.BorderStyle
import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.CloseButtonModel

/**
 * Background color and image are each mapped only when present. The image's position and scale are
 * optional on their own, so an image can map with either of them left null.
 */
fun BackgroundStylingProperties.toBackgroundPropertiesModel(): BackgroundPropertiesModel {
    return BackgroundPropertiesModel(
        this.backgroundColor?.let { it.toThemeColorModel() },
        this.backgroundImage?.let { image ->
            BackgroundImageModel(
                ThemeUrlModel(image.url.light, image.url.dark),
                image.position?.let { backgroundImagePositionMapper(it) },
                image.scale?.let { backgroundImageScaleMapper(it) }
            )
        }
    )
}

/**
 * The when is exhaustive over the enum, so adding a position constant breaks compilation until a
 * branch is added here.
 */
private fun backgroundImagePositionMapper(position: BackgroundImagePosition): Height.FillContent {
    return when (position) {
        BackgroundImagePosition.LEFT -> Height.FillContent.Left
        BackgroundImagePosition.LEFTTOP -> Height.FillContent.LeftTop
        BackgroundImagePosition.LEFTBOTTOM -> Height.FillContent.LeftBottom
        BackgroundImagePosition.RIGHT -> Height.FillContent.Right
        BackgroundImagePosition.RIGHTTOP -> Height.FillContent.RightTop
        BackgroundImagePosition.RIGHTBOTTOM -> Height.FillContent.RightBottom
        BackgroundImagePosition.TOP -> Height.FillContent.Top
        BackgroundImagePosition.CENTER -> Height.FillContent.Center
        BackgroundImagePosition.BOTTOM -> Height.FillContent.Bottom
    }
}

private fun backgroundImageScaleMapper(scale: BackgroundImageScale): Height.FillContent {
    return when (scale) {
        BackgroundImageScale.FILL -> Height.FillContent.Fill
        BackgroundImageScale.FIT -> Height.FillContent.Fit
        BackgroundImageScale.TILE -> Height.FillContent.Tile
    }
}

/**
 * A null radius becomes 0f and a null style becomes Solid, so only borderColor is read without a
 * fallback.
 */
fun BorderStylingProperties.toBorderPropertiesModel(clippingEnabled: Boolean): BorderPropertiesModel {
    val borderRadius = this.borderRadius ?: 0f
    val borderColor = this.borderColor.toThemeColorModel()
    // Widths are given as space separated values; anything unparsable falls back to zero on all sides
    val parsedWidths = try {
        (this.borderWidth ?: "0").split(" ").map { it.toFloat() }.toList()
    } catch (e: Exception) {
        // Any parse failure lands here, including an empty string or a doubled space. For example,
        // "1  2" splits into "1", "" and "2", and the blank entry throws.
        listOf(0f, 0f, 0f, 0f)
    }
    // Expand one to three values to four sides, shorthand style
    val borderSizes = when (parsedWidths.size) {
        // Example: "3" gives [3, 3, 3, 3], "2 4" gives [2, 4, 2, 4], and "1 2 3" gives [1, 2, 3,
        // 2]. Five or more values fall through to all zeros. A null width becomes "0", which gives
        // four zeros.
        1 -> listOf(parsedWidths[0], parsedWidths[0], parsedWidths[0], parsedWidths[0])
        2 -> listOf(parsedWidths[0], parsedWidths[1], parsedWidths[0], parsedWidths[1])
        3 -> listOf(parsedWidths[0], parsedWidths[1], parsedWidths[2], parsedWidths[1])
        4 -> parsedWidths
        else -> listOf(0f, 0f, 0f, 0f)
    }
    return BorderPropertiesModel(
        borderRadius = borderRadius,
        borderColor = borderColor,
        borderSizes = borderSizes,
        borderStyle = when (this.borderStyle) {
            BorderStyle.Solid -> Height.FillContent.Solid
            BorderStyle.Dashed -> Height.FillContent.Dashed
            null -> Height.FillContent.Solid
        },
        clippingEnabled = clippingEnabled
    )
}

/**
 * The output has one model per input block, in the same order. The five accumulators live outside
 * the map lambda, so they are shared state, and the order of the input list changes the result.
 */
fun ArrayList<BasicStateStylingBlock<BorderStylingProperties>>.toBorderPropertiesStateModel(
    clippingEnabled: Boolean
): ArrayList<BasicStateBlockModel<BorderPropertiesModel>> {
    var accumulatedDefault: BorderStylingProperties? = null
    var accumulatedPressed: BorderStylingProperties? = null
    var accumulatedHovered: BorderStylingProperties? = null
    var accumulatedFocused: BorderStylingProperties? = null
    var accumulatedDisabled: BorderStylingProperties? = null

    return this.map {
        // Each new block's value is passed through additiveDeepCopy together with what the earlier
        // blocks accumulated. The default is always present on a block, while the other states are
        // optional.
        accumulatedDefault = it.default.additiveDeepCopy(accumulatedDefault)
        accumulatedPressed = it.pressed?.additiveDeepCopy(accumulatedPressed)
        accumulatedHovered = it.hovered?.additiveDeepCopy(accumulatedHovered)
        accumulatedFocused = it.focussed?.additiveDeepCopy(accumulatedFocused)
        accumulatedDisabled = it.disabled?.additiveDeepCopy(accumulatedDisabled)

        // Each state is layered on top of the accumulated default properties
        val pressed = accumulatedPressed.additiveDeepCopy(accumulatedDefault)
        val hovered = accumulatedHovered.additiveDeepCopy(accumulatedDefault)
        val focussed = accumulatedFocused.additiveDeepCopy(accumulatedDefault)
        val disabled = accumulatedDisabled.additiveDeepCopy(accumulatedDefault)

        // When no default accumulates, this fixed zero-width solid border is used. It sets
        // clippingEnabled to false whatever the caller passed.
        BasicStateBlockModel(
            default = accumulatedDefault?.toBorderPropertiesModel(clippingEnabled)
                ?: BorderPropertiesModel(
                    borderRadius = 0f,
                    borderColor = ThemeColorModel(null, null),
                    borderSizes = listOf(0f, 0f, 0f, 0f),
                    borderStyle = Height.FillContent.Solid,
                    clippingEnabled = false
                ),
            pressed = pressed?.toBorderPropertiesModel(clippingEnabled),
            hovered = hovered?.toBorderPropertiesModel(clippingEnabled),
            focussed = focussed?.toBorderPropertiesModel(clippingEnabled),
            disabled = disabled?.toBorderPropertiesModel(clippingEnabled)
        )
    } as ArrayList<BasicStateBlockModel<BorderPropertiesModel>>
}

/**
 * The method maps a close-button network model to ButtonModel.Close. Styles are optional: when
 * they are null, the transition and all six state-block lists are null as well.
 */
@Suppress("LongMethod")
fun CloseButtonModel.toButtonModel(
    imageUrls: Map<String, String>?,
    layoutConfig: OfferLayout?,
    dataBinding: RoktDataBindingImpl,
    layoutType: Int
): ButtonModel.Close {
    val styles = this.styles
    // The transition is built only from the own styling of the conditional value. Its predicates
    // are mapped with the same layoutType that the children receive.
    val conditionalTransitions = styles?.conditionalTransitions?.let { value ->
        val whenPredicates = value.predicates.map {
            it.toWhenPredicateModel(layoutType)
        }
        val own = value.value.own
        val transition = transformTransitionContainerStylingModel(
            own?.container,
            own?.background,
            own?.border,
            own?.dimension,
            own?.flexChild,
            own?.spacing
        )
        ConditionalStyleTransitionModel(whenPredicates, value.duration, transition)
    }

    // ownSize is the number of own element blocks. Each list below has exactly that many entries,
    // in the same order, so index i in one list matches index i in every other.
    val ownSize = styles?.elements?.own?.size
    // Each of these six maps pulls one style group out of every state of an element. This turns
    // one list of full blocks into one list of blocks per style group.
    val listOfContainers = styles?.elements?.own?.map {
        BasicStateStylingBlock(
            it.default.container,
            it.pressed?.container,
            it.hovered?.container,
            it.focussed?.container,
            it.disabled?.container
        )
    }
    val listOfBackgrounds = styles?.elements?.own?.map {
        BasicStateStylingBlock(
            it.default.background,
            it.pressed?.background,
            it.hovered?.background,
            it.focussed?.background,
            it.disabled?.background
        )
    }
    val listOfBorders = styles?.elements?.own?.map {
        BasicStateStylingBlock(
            it.default.border,
            it.pressed?.border,
            it.hovered?.border,
            it.focussed?.border,
            it.disabled?.border
        )
    }
    val listOfDimensions = styles?.elements?.own?.map {
        BasicStateStylingBlock(
            it.default.dimension,
            it.pressed?.dimension,
            it.hovered?.dimension,
            it.focussed?.dimension,
            it.disabled?.dimension
        )
    }
    val listOfFlexChilds = styles?.elements?.own?.map {
        BasicStateStylingBlock(
            it.default.flexChild,
            it.pressed?.flexChild,
            it.hovered?.flexChild,
            it.focussed?.flexChild,
            it.disabled?.flexChild
        )
    }
    val listOfSpacings = styles?.elements?.own?.map {
        BasicStateStylingBlock(
            it.default.spacing,
            it.pressed?.spacing,
            it.hovered?.spacing,
            it.focussed?.spacing,
            it.disabled?.spacing
        )
    }

    // The container model is built from the six per-group lists together with the image URLs. Its
    // fields feed the resulting Close button.
    val containerModel = transformContainerModel(
        imageUrls,
        emptyList(),
        ownSize,
        listOfContainers,
        listOfBackgrounds,
        listOfBorders,
        listOfDimensions,
        listOfFlexChilds,
        listOfSpacings
    )
    // Children are ordered by ascending order after mapping. sortedBy is stable, so children with
    // equal order keep their original order.
    val children = this.children.map { it.toModel(imageUrls, layoutConfig, null, dataBinding, layoutType) }
        .sortedBy { it.order }
    // The button's own order comes from the default flexChild of the first element only. It falls
    // back to 0 when there are no styles, no elements, or no order.
    val order = styles?.elements?.own?.getOrNull(0)?.default?.flexChild?.order ?: 0
    return ButtonModel.Close(
        containerModel.mMetadataList,
        containerModel.mEmojiCharArray,
        order,
        containerModel.mRootNode,
        conditionalTransitions,
        children
    )
}
