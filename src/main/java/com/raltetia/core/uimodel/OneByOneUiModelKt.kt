/*
 * Converts a one-by-one layout node into its UI model. Content alignments come from the container
 * properties, and styling blocks come from the node's properties, paired with container properties
 * by index. If the first properties entry's default has a background image, every default is cast
 * to general properties, copied and styled, and the result is wrapped in a box that draws the
 * image. Otherwise the blocks are styled as they are. Children are converted one by one, and the
 * optional properties transition supplies the transition property and its duration.
 */
package com.raltetia.core.uimodel

import androidx.compose.ui.Alignment
import com.raltetia.core.model.layout.BackgroundPropertiesModel
import com.raltetia.core.model.layout.FlexAlignmentModel
import com.raltetia.core.model.layout.FlexJustificationModel
import com.raltetia.core.model.layout.GeneralPropertiesModel
import com.raltetia.core.model.layout.OneByOneModel
import com.raltetia.core.model.layout.StatelessStylingBlock

/**
 * scaleFontSize is read only to pass it on: as isDark to the per-index styling and the children,
 * and as the box's isDarkTheme.
 */
fun OneByOneModel.toOneByOneUiModel(scaleFontSize: Boolean): UiModel {
    val oneByOneStatelessStyles = mutableListOf<StatelessStyleUiModel<Alignment>>()
    val statelessStylingProperties = this.containerProperties
    // There is one alignment per container property, whatever the length of properties. The
    // default arrangement and alignment are cast to flex justification and flex alignment, and any
    // other type throws a ClassCastException.
    statelessStylingProperties.forEach { containerModel ->
        val boxModel = getBoxContentAlignment(containerModel.arrangements.default as FlexJustificationModel, containerModel.alignments.default as FlexAlignmentModel)
        oneByOneStatelessStyles.add(StatelessStyleUiModel(default = boxModel))
    }
    val children = this.children
    val transition = this.transition
    // Only the first properties entry decides whether a box wraps the result. An empty properties
    // list gives null here, so the plain branch is taken.
    val contentPropertiesStateless = this.properties.firstOrNull()
    var propertiesTransition = this.propertiesTransition
    // Without a properties transition the time falls back to 0.
    var propertiesTransitionTime = propertiesTransition?.b ?: 0

    // A background image is drawn by a wrapping box, so the one-by-one model is wrapped in one.
    val stylingBlock = if ((contentPropertiesStateless?.default as GeneralPropertiesModel?)?.background?.backgroundImage != null) {
        // The background cast in the wrapping call cannot meet null, because the branch condition
        // found a background image under that same first default's background.
        val states = mutableListOf<StatelessStyleUiModel<GeneralPropertiesUiModel>>()
        // This branch runs only when properties has a first element, so states is never empty and
        // states[0] below exists.
        this.properties.forEachIndexed { stylingPropertiesIndex, contentPropertiesStytingBlock ->
            val generalPropertiesModel = (contentPropertiesStytingBlock.default as GeneralPropertiesModel).copy()
            val statelessStylingBlock = StatelessStylingBlock(default = generalPropertiesModel)
            // Shadows, borders and blurs are paired by index with container properties; a shorter
            // container list leaves those null, not an error.
            states.add(transformStatelessStyleContainerProperties(properties = statelessStylingBlock, shadow = statelessStylingProperties.getOrNull(stylingPropertiesIndex)?.shadows, border = statelessStylingProperties.getOrNull(stylingPropertiesIndex)?.borderPropertiesModels, blur = statelessStylingProperties.getOrNull(stylingPropertiesIndex)?.blurs, isDark = scaleFontSize))
        }

        // viewableItems is fixed to a one-entry list in both branches. oneByOneProperties styles
        // every properties entry a second time with the container property at its index: with 3
        // properties and 2 container properties, index 2 gets a null container entry.
        OneByOneUiModel(
            properties = ArrayList(states),
            children = ArrayList(children.map {
                // Children keep their order, and each one is converted by its own toUiModel call
                // with the same flag.
                it.toUiModel(
                    isDark = scaleFontSize
                )
            }),
            viewableItems = listOf(1),
            contentAlignments = oneByOneStatelessStyles,
            transitionUiModel = transition.toTransitionUiModel(),
            oneByOneProperties = ArrayList(this.properties.mapIndexed { index, element ->
                transformStatelessStyleContainerProperties(
                    properties = element,
                    stateless = statelessStylingProperties.getOrNull(index),
                )
            }),
            transitionProperty = propertiesTransition?.let {
                // Without a properties transition this is null; otherwise it is built from the
                // general and container properties of the transition's payload.
                transformColumnPropertiesNew(
                    generalProperties = it.a.generalProperties,
                    containerProperties = it.a.containerPropertiesModel,
                )
            },
            transitionDuration = propertiesTransitionTime,
        ).toBoxUiModel(
            generalPropertiesUiModel = states[0].default as GeneralPropertiesUiModel,
            backgroundProperties = (this.properties.firstOrNull()?.default as GeneralPropertiesModel?)?.background as BackgroundPropertiesModel,
            isDarkTheme = scaleFontSize
        )
    } else {
        // Same mapping as the background branch, but the styling blocks are used as they are, with
        // no wrapping box.
        val oneByOneStates = mutableListOf<StatelessStyleUiModel<GeneralPropertiesUiModel>>()
        // Each block is handed over as it is, with no cast and no copy of its default.
        this.properties.forEachIndexed { stylingPropertiesIndex, contentPropertiesStylingBlock ->

            oneByOneStates.add(transformStatelessStyleContainerProperties(
                properties = contentPropertiesStylingBlock,
                shadow = statelessStylingProperties.getOrNull(stylingPropertiesIndex)?.shadows,
                border = statelessStylingProperties.getOrNull(stylingPropertiesIndex)?.borderPropertiesModels,
                blur = statelessStylingProperties.getOrNull(stylingPropertiesIndex)?.blurs,
                isDark = scaleFontSize,
            ))
        }
        OneByOneUiModel(
            properties = ArrayList(oneByOneStates),
            children = ArrayList(children.map {
                it.toUiModel(
                    isDark = scaleFontSize
                )
            }),
            viewableItems = listOf(1),
            contentAlignments = oneByOneStatelessStyles,
            transitionUiModel = transition.toTransitionUiModel(),
            oneByOneProperties = ArrayList(this.properties.mapIndexed { index, element ->
                transformStatelessStyleContainerProperties(
                    properties = element,
                    stateless = statelessStylingProperties.getOrNull(index),
                )
            }),
            transitionProperty = propertiesTransition?.let {
                transformColumnPropertiesNew(
                    generalProperties = it.a.generalProperties,
                    containerProperties = it.a.containerPropertiesModel,
                )
            },
            transitionDuration = propertiesTransitionTime,
        )
    }
    // Either the one-by-one model itself, or the box that wraps it to draw the background image.
    return stylingBlock
}
