/*
 * Builds the UI model for an icon and provides a composable that stacks its children.
 * toIconUiModel copies every state of each properties block, adds the border properties at the
 * same index, and works out text styling from style or from a default. A background image on the
 * first block wraps the model through toBoxUiModel. SimpleLayout places all children at the origin
 * on top of each other.
 */
package com.raltetia.core.uimodel

import androidx.compose.material.ContentAlpha
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.TextUnit

import com.raltetia.core.model.layout.BackgroundPropertiesModel
import com.raltetia.core.model.layout.BasicStateBlockModel
import com.raltetia.core.model.layout.IconModel
import com.raltetia.core.model.layout.Width

@Composable
fun SimpleLayout(modifier: Modifier, content: @Composable () -> Unit) {
    // Each child is measured with the parent's constraints, unchanged.
    Layout(content, modifier) { measurables, constraints ->
        val placeables = measurables.map { it.measure(constraints) }
        // The size is the largest child width and height, but never below the minimum constraints.
        // For example, with minWidth 0 and children 40 and 60 wide, the width is 60.
        val width = placeables.fold(constraints.minWidth) { max, placeable -> maxOf(max, placeable.width) }
        val height = placeables.fold(constraints.minHeight) { max, placeable -> maxOf(max, placeable.height) }
        layout(width, height) {
            placeables.forEach { it.place(0, 0) }
        }
    }
}

@Suppress("CyclomaticComplexMethod", "LongMethod")
internal fun IconModel.Data.toIconUiModel(isRtl: Boolean): BlockStateUiModel {
    // Only the first block's default background is checked for an image.
    val background = properties?.firstOrNull()?.default_?.background
    val backgroundImageModel = background?.backgroundImage
    val hasBackgroundImage = backgroundImageModel != null
    // Both branches copy every state and pair block index with border index. getOrNull gives null
    // borders when there are fewer border entries than blocks. When properties is null, base is
    // null.
    val base = if (hasBackgroundImage) {
        properties?.map {
            val default = it.default_.copy()
            val pressed = it.pressed?.copy()
            val hovered = it.hovered?.copy()
            val focussed = it.focussed?.copy()
            val disabled = it.disabled?.copy()
            BasicStateBlockModel(
                default = default,
                pressed = pressed,
                hovered = hovered,
                focussed = focussed,
                disabled = disabled
            )
        }?.let {
            it.mapIndexed { index, block ->
                block.transformBlockStateContainerProperties(borderProperties = borderPropertiesModels?.getOrNull(index), isRtl = isRtl)
            }
        }
    } else {
        properties?.let {
            it.mapIndexed { index, block ->
                val default = block.default_.copy()
                val pressed = block.pressed?.copy()
                val hovered = block.hovered?.copy()
                val focussed = block.focussed?.copy()
                val disabled = block.disabled?.copy()
                BasicStateBlockModel(
                    default = default,
                    pressed = pressed,
                    hovered = hovered,
                    focussed = focussed,
                    disabled = disabled
                ).transformBlockStateContainerProperties(
                    borderProperties = borderPropertiesModels?.getOrNull(index),
                    isRtl = isRtl
                )
            }
        }
    }
    // Each style entry is transformed using the icon name.
    val stylingUiModel: List<BasicStateBlockUiModel<TextStylingUiModel>> = if (style.isNotEmpty()) {
        style.map {
            ContentAlpha.transformBlockStateTextProperties(name, it, isRtl)
        }
    } else {
        // With no style, a single default block is used, with unspecified color and text sizes.
        listOf(
            BasicStateBlockUiModel(
                TextStylingUiModel(
                    ContentAlpha.getTransformText(name, Width.FillContent.DEFAULT_TRANSFORM),
                    Color.Unspecified,
                    TextUnit.Unspecified,
                    TextUnit.Unspecified,
                    TextUnit.Unspecified
                )
            )
        )
    }

    // The non-null base!![0] read holds here, since a background image implies that a first block
    // exists.
    return if (hasBackgroundImage) {
        IconUiModel(
            properties = base,
            styling = stylingUiModel
        ).toBoxUiModel(
            baseStyleUiModel = base!![0].default_,
            backgroundImageModel = properties?.firstOrNull()?.default_?.background as BackgroundPropertiesModel,
            isRtl = isRtl
        )
    } else {
        IconUiModel(
            properties = base,
            styling = stylingUiModel
        )
    }
}
