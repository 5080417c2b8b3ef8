/*
 * Converts ZStack layout models into BoxUiModel values and supplies a Material theme wrapper.
 * toZStackUiModel walks properties and containerProperties by index to build per-state layout,
 * alignment, overflow and column data, and recurses into children through toUiModel. Alignments
 * pair a horizontal justification with a vertical alignment for each interaction state and resolve
 * through getAlignment. MaterialTheme does not take part in the conversion and only installs theme
 * values as composition locals.
 */
package com.raltetia.core.uimodel

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.material.Colors
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalColors
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalShapes
import androidx.compose.material.LocalTypography
import androidx.compose.material.MaterialRippleTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.material.rememberTextSelectionColors
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material.updateColorsFrom
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import com.raltetia.core.model.layout.BackgroundPropertiesModel
import com.raltetia.core.model.layout.BasicStateBlockModel
import com.raltetia.core.model.layout.ContainerOverflowModel
import com.raltetia.core.model.layout.FlexAlignmentModel
import com.raltetia.core.model.layout.FlexJustificationModel
import com.raltetia.core.model.layout.ZStackModel
import org.soltavik.runtime.BridgeCallback

/**
 * Each parameter defaults to what the enclosing composition already provides, so a nested call
 * without arguments keeps the outer colors, typography and shapes.
 */
@Composable
fun MaterialTheme(
    colors: Colors = LocalColors.current,
    typography: Typography = LocalTypography.current,
    shapes: Shapes = LocalShapes.current,
    content: @Composable () -> Unit
) {
    // The copy is made only on the first composition. Later recompositions push the current colors
    // into that same object through updateColorsFrom, so LocalColors keeps one instance.
    val rememberedColors = remember {
        // Explicitly creating a new object here so we don't mutate the initial [colors]
        // provided, and overwrite the values set in it.
        colors.copy()
    }.apply { updateColorsFrom(colors) }
    val rippleIndication = rememberRipple()
    val selectionColors = rememberTextSelectionColors(rememberedColors)
    // Content alpha is reset to ContentAlpha.high here, so content starts at full emphasis
    // whatever the surrounding value was.
    CompositionLocalProvider(
        LocalColors provides rememberedColors,
        LocalContentAlpha provides ContentAlpha.high,
        LocalIndication provides rippleIndication,
        LocalRippleTheme provides MaterialRippleTheme,
        LocalShapes provides shapes,
        LocalTextSelectionColors provides selectionColors,
        LocalTypography provides typography
    ) {
        ProvideTextStyle(value = typography.body1, content = content)
    }
}

/**
 * A null alignment counts as Top. Any justification other than Center or End, including null,
 * falls into the start column. For example, (End, null) gives TopEnd and (null, Bottom) gives
 * BottomStart. The final cast holds because these Alignment constants are BiasAlignment instances.
 */
fun getAlignment(justification: FlexJustificationModel?, alignment: FlexAlignmentModel?): BiasAlignment {
    val finalAlignment = alignment ?: FlexAlignmentModel.Top
    return when (justification) {
        FlexJustificationModel.Center -> {
            when (finalAlignment) {
                FlexAlignmentModel.Top -> Alignment.TopCenter
                FlexAlignmentModel.Center -> Alignment.Center
                FlexAlignmentModel.Bottom -> Alignment.BottomCenter
                // Other has no row of its own and resolves to the vertical center of the chosen
                // column, so (Center, Other) gives Center.
                FlexAlignmentModel.Other -> Alignment.Center
            }
        }
        FlexJustificationModel.End -> {
            when (finalAlignment) {
                FlexAlignmentModel.Top -> Alignment.TopEnd
                FlexAlignmentModel.Center -> Alignment.CenterEnd
                FlexAlignmentModel.Bottom -> Alignment.BottomEnd
                FlexAlignmentModel.Other -> Alignment.CenterEnd
            }
        }
        else -> {
            when (finalAlignment) {
                FlexAlignmentModel.Top -> Alignment.TopStart
                FlexAlignmentModel.Center -> Alignment.CenterStart
                FlexAlignmentModel.Bottom -> Alignment.BottomStart
                FlexAlignmentModel.Other -> Alignment.CenterStart
            }
        }
    } as BiasAlignment
}

/**
 * The size of properties sets how many entries properties and columnBlockProperties get. The size
 * of containerProperties sets how many alignments and overflows there are. Where
 * containerProperties is shorter, getOrNull passes null container data for the missing indices. An
 * empty containerProperties gives no alignments but a single Auto overflow.
 */
internal fun ZStackModel.toZStackUiModel(
    insideWidget: Boolean
): BoxUiModel {
    // Only the first state block's default decides whether the background-image path is taken.
    val defaultThemedGeneralProperties = properties.firstOrNull()?.default
    if (defaultThemedGeneralProperties?.background?.backgroundImage != null) {

        // Each state is rebuilt into a new BasicStateBlockModel from copy() of its default and its
        // optional states. The transform runs on that rebuilt block, not on the entry held in
        // properties.
        val backgroundUiModel = BoxUiModel(
            properties = properties.mapIndexed { index, basicBlockState ->
                val newBlockState = BasicStateBlockModel(
                    default = basicBlockState.default.copy(),
                    pressed = basicBlockState.pressed?.copy(),
                    hovered = basicBlockState.hovered?.copy(),
                    focussed = basicBlockState.focussed?.copy(),
                    disabled = basicBlockState.disabled?.copy()
                )
                newBlockState.transformBlockStateContainerProperties(
                    containerProperties.getOrNull(index)?.shadows,
                    containerProperties.getOrNull(index)?.borderPropertiesModels,
                    containerProperties.getOrNull(index)?.blurs,
                    insideWidget
                )
            },
            alignments = containerProperties.map {
                transformBlockStateAlignments(it.arrangements, it.alignments)
            },
            overflows = containerProperties.map {
                (it.overflow?.default as ContainerOverflowModel?).transformOverflow()
            }.ifEmpty { listOf(OverflowUiModel.Auto) },
            children = children.map { it.toUiModel(insideWidget) },
            columnBlockProperties = properties.mapIndexed { index, basicBlockState ->
                basicBlockState.transformBlockStateColumnPropertiesNew(containerProperties.getOrNull(index))
            },
            blockProperties = propertiesTransition?.let {
                (it.a as BridgeCallback).let { bridgeCallbacks ->
                    transformColumnPropertiesNew(
                        bridgeCallbacks.general,
                        bridgeCallbacks.container
                    )
                }
            },
            version = propertiesTransition?.b ?: 0,
            groupDescendants = groupDescendants
        )

        // first() cannot fail here, because this branch runs only when properties has a first
        // element, and mapIndexed keeps the list's size. The whole background of the original
        // first default is passed in as backgroundImage.
        return backgroundUiModel.toBoxUiModel(
            defaultThemedGeneralProperties = backgroundUiModel.properties.first().default,
            backgroundImage = defaultThemedGeneralProperties.background as BackgroundPropertiesModel,
            insideWidget = insideWidget
        )
    }
    // Without a background image, the same fields are built straight from the original state
    // blocks, with no toBoxUiModel step. In both paths blockProperties is null and version is 0
    // when propertiesTransition is absent.
    return BoxUiModel(
        properties = properties.mapIndexed { index, basicBlockState ->
            basicBlockState.transformBlockStateContainerProperties(
                containerProperties.getOrNull(index)?.shadows,
                containerProperties.getOrNull(index)?.borderPropertiesModels,
                containerProperties.getOrNull(index)?.blurs,
                insideWidget
            )
        },
        alignments = containerProperties.map {
            transformBlockStateAlignments(it.arrangements, it.alignments)
        },
        overflows = containerProperties.map {
            (it.overflow?.default as ContainerOverflowModel?).transformOverflow()
        }.ifEmpty { listOf(OverflowUiModel.Auto) },
        children = children.map { it.toUiModel(insideWidget) },
        columnBlockProperties = properties.mapIndexed { index, basicBlockState ->
            basicBlockState.transformBlockStateColumnPropertiesNew(containerProperties.getOrNull(index))
        },
        blockProperties = propertiesTransition?.let {
            (it.a as BridgeCallback).let { bridgeCallbacks ->
                transformColumnPropertiesNew(
                    bridgeCallbacks.general,
                    bridgeCallbacks.container
                )
            }
        },
        version = propertiesTransition?.b ?: 0,
        groupDescendants = groupDescendants
    )
}

/**
 * Missing states are not kept as null; they pass through getAlignment's defaults. A state absent
 * from both blocks, such as pressed, therefore becomes TopStart. The casts expect horizontal to
 * hold FlexJustificationModel values and vertical to hold FlexAlignmentModel values, or null.
 */
fun transformBlockStateAlignments(
    horizontal: BasicStateBlockModel,
    vertical: BasicStateBlockModel
): BasicStateBlockUiModel {
    return BasicStateBlockUiModel(
        default = getAlignment(
            horizontal.default as FlexJustificationModel?,
            vertical.default as FlexAlignmentModel?
        ),
        pressed = getAlignment(
            horizontal.pressed as FlexJustificationModel?,
            vertical.pressed as FlexAlignmentModel?
        ),
        hovered = getAlignment(
            horizontal.hovered as FlexJustificationModel?,
            vertical.hovered as FlexAlignmentModel?
        ),
        focussed = getAlignment(
            horizontal.focussed as FlexJustificationModel?,
            vertical.focussed as FlexAlignmentModel?
        ),
        disabled = getAlignment(
            horizontal.disabled as FlexJustificationModel?,
            vertical.disabled as FlexAlignmentModel?
        )
    )
}
