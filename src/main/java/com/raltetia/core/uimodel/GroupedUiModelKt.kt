/*
 * Converts layout data into UI models for a grouped container, and widens text ranges by one
 * character. ensureAtLeastOneChar stands alone and returns the range packed as a Long.
 * toGroupedUiModel pairs each properties block with the containerProperties entry at the same
 * index to build a GroupedUiModel. When the first block has a background image, the model is also
 * wrapped by toBoxUiModel.
 */
package com.raltetia.core.uimodel

import androidx.compose.foundation.text.BasicTextKt
import androidx.compose.ui.text.TextRangeKt

import com.raltetia.core.model.layout.BackgroundPropertiesModel
import com.raltetia.core.model.layout.ContainerPropertiesModel
import com.raltetia.core.model.layout.FlexAlignmentModel
import com.raltetia.core.model.layout.FlexJustificationModel
import com.raltetia.core.model.layout.GeneralPropertiesModel
import com.raltetia.core.model.layout.GroupedModel
import com.raltetia.core.model.layout.StatelessStylingBlock

import org.soltavik.runtime.BridgeCallback

// Extends a collapsed range at offset to the neighbouring character break.
fun ensureAtLeastOneChar(
    text: String,
    offset: Int,
    lastOffset: Int,
    isReversed: Boolean,
    isCrossed: Boolean
): Long {
    // When lastOffset is 0 the range stays collapsed at offset, whatever the flags say.
    if (lastOffset == 0) {
        return TextRangeKt.TextRange(offset, offset)
    }
    // At the start the range can only grow forward. isReversed only swaps which end holds 0, so a
    // reversed range has its start after its end.
    if (offset == 0) {
        return if (isReversed) {
            TextRangeKt.TextRange(BasicTextKt.findFollowingBreak(0, text), 0)
        } else {
            TextRangeKt.TextRange(0, BasicTextKt.findFollowingBreak(0, text))
        }
    }
    // At lastOffset the range can only reach back to the preceding break. The non-reversed result
    // keeps lastOffset as its start.
    if (offset == lastOffset) {
        return if (isReversed) {
            TextRangeKt.TextRange(BasicTextKt.findPrecedingBreak(lastOffset, text), lastOffset)
        } else {
            TextRangeKt.TextRange(lastOffset, BasicTextKt.findPrecedingBreak(lastOffset, text))
        }
    }
    // Without crossing, a forward range grows to the following break and a reversed one to the
    // preceding break; isCrossed swaps which break is used. For example, offset 1, not reversed
    // and not crossed, with a following break at 2, gives TextRange(1, 2).
    return if (isReversed) {
        if (!isCrossed) {
            TextRangeKt.TextRange(BasicTextKt.findPrecedingBreak(offset, text), offset)
        } else {
            TextRangeKt.TextRange(BasicTextKt.findFollowingBreak(offset, text), offset)
        }
    } else {
        if (!isCrossed) {
            TextRangeKt.TextRange(offset, BasicTextKt.findFollowingBreak(offset, text))
        } else {
            TextRangeKt.TextRange(offset, BasicTextKt.findPrecedingBreak(offset, text))
        }
    }
}

/**
 * Both branches fill the same GroupedUiModel fields. The image branch strips backgrounds from the
 * properties field and wraps the result.
 */
@Suppress("CyclomaticComplexMethod", "LongMethod")
internal fun GroupedModel.toGroupedUiModel(isRtl: Boolean): UiModel {
    // Builds one content alignment per containerProperties entry, from the default justification
    // and alignment. The casts require stateless styling blocks.
    val containerPropertiesFactoryBlocks = containerProperties.map {
        val flexAlignment = it.alignments as StatelessStylingBlock<FlexAlignmentModel>
        val flexJustification = it.arrangements as StatelessStylingBlock<FlexJustificationModel>
        StatelessStyleUiModel(
            getBoxContentAlignment(flexJustification.default_, flexAlignment.default_)
        )
    }
    val children = children
    val settings = settings
    val properties = properties
    val transition = settings.transition
    val viewableItems = settings.viewableItems
    val propertiesTransitionModel = propertiesTransition
    // Only the first properties block decides the branch.
    val firstBlock = properties.firstOrNull()
    val backgroundImageModel = firstBlock?.default_?.background?.backgroundImage
    val hasParentImageBackground = backgroundImageModel != null
    return when {
        // With a background image the group is wrapped in a box model
        hasParentImageBackground -> {
            // Each block is copied without its background, then given the shadows, borders and
            // blurs at the same index. getOrNull passes nulls when containerProperties is shorter.
            val groupedProperties = properties.mapIndexed { index, block ->
                StatelessStylingBlock(
                    block.default_.copy(
                        background = null
                    )
                ).transformStatelessStyleContainerProperties(
                    containerProperties.getOrNull(index)?.shadows,
                    containerProperties.getOrNull(index)?.borderPropertiesModels,
                    containerProperties.getOrNull(index)?.blurs,
                    isRtl
                )
            }
            // The groupedProperties[0] read and the non-null background cast below both hold,
            // because this branch runs only when a first block exists and has a background.
            GroupedUiModel(
                properties = groupedProperties,
                children = children.map { it.toUiModel(isRtl) },
                contentAlignments = containerPropertiesFactoryBlocks,
                viewableItems = viewableItems,
                transitionUiModel = transition.toTransitionUiModel(),
                groupedProperties = properties.mapIndexed { index, block ->
                    block.transformStatelessStyleContainerProperties(
                        containerProperties.getOrNull(index),
                    )
                },
                transitionDuration = propertiesTransitionModel?.b ?: 0,
                transitionProperty = propertiesTransitionModel?.let {
                    // The casts require a BridgeCallback holding general then container
                    // properties. The duration falls back to 0 when there is no properties
                    // transition.
                    val transitionProperties = it.a as BridgeCallback
                    transformColumnPropertiesNew(
                        transitionProperties.first as GeneralPropertiesModel,
                        transitionProperties.second as ContainerPropertiesModel
                    )
                }
            ).toBoxUiModel(
                generalPropertiesUiModel = groupedProperties[0].default_,
                backgroundProperties = properties.firstOrNull()?.default_?.background as BackgroundPropertiesModel,
                isDarkTheme = isRtl
            )
        }
        else -> {
            // Without a background image, the blocks keep their backgrounds and the model is
            // returned unwrapped.
            GroupedUiModel(
                properties = properties.mapIndexed { index, block ->
                    block.transformStatelessStyleContainerProperties(
                        containerProperties.getOrNull(index)?.shadows,
                        containerProperties.getOrNull(index)?.borderPropertiesModels,
                        containerProperties.getOrNull(index)?.blurs,
                        isRtl
                    )
                },
                children = children.map { it.toUiModel(isRtl) },
                contentAlignments = containerPropertiesFactoryBlocks,
                viewableItems = viewableItems, transitionUiModel = transition.toTransitionUiModel(),
                groupedProperties = properties.mapIndexed { index, block ->
                    block.transformStatelessStyleContainerProperties(
                        containerProperties.getOrNull(index)
                    )
                },
                transitionDuration = propertiesTransitionModel?.b ?: 0,
                transitionProperty = propertiesTransitionModel?.let {
                    val transitionProperties = it.a as BridgeCallback
                    transformColumnPropertiesNew(
                        transitionProperties.first as GeneralPropertiesModel,
                        transitionProperties.second as ContainerPropertiesModel
                    )
                }
            )
        }
    }
}
