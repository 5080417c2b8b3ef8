/*
 * Translates layout-model enums into Compose Alignment and ContentScale values, and builds a
 * BoxUiModel that places a themed background image before an existing model. Dark or light theme
 * is passed in as a flag, so among these functions only rememberLazyListState needs a composable
 * context.
 */
package com.raltetia.core.uimodel

import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import com.raltetia.core.model.layout.BackgroundImageScaleTypeModel
import com.raltetia.core.model.layout.BackgroundPropertiesModel
import com.raltetia.core.model.layout.FlexAlignmentModel
import com.raltetia.core.model.layout.FlexJustificationModel
import com.raltetia.core.model.layout.getUiThemeColor
import com.raltetia.core.model.layout.getUiThemeUrl

/**
 * Chooses the row from the vertical value, then the column from the horizontal one; for example,
 * Bottom with End gives BottomEnd. Any other justification falls back to that row's center.
 */
fun getBoxContentAlignment(
    horizontal: FlexJustificationModel,
    vertical: FlexAlignmentModel
) = when (vertical) {
    FlexAlignmentModel.Bottom -> when (horizontal) {
        FlexJustificationModel.Center -> Alignment.BottomCenter
        FlexJustificationModel.End -> Alignment.BottomEnd
        FlexJustificationModel.Start -> Alignment.BottomStart
        else -> Alignment.BottomCenter
    }
    FlexAlignmentModel.Center -> when (horizontal) {
        FlexJustificationModel.Center -> Alignment.Center
        FlexJustificationModel.End -> Alignment.CenterEnd
        FlexJustificationModel.Start -> Alignment.CenterStart
        else -> Alignment.Center
    }
    FlexAlignmentModel.Top -> when (horizontal) {
        FlexJustificationModel.Center -> Alignment.TopCenter
        FlexJustificationModel.End -> Alignment.TopEnd
        FlexJustificationModel.Start -> Alignment.TopStart
        else -> Alignment.TopCenter
    }
    // Right ignores the horizontal value and centers content on both axes.
    FlexAlignmentModel.Right -> Alignment.Center
}

@Composable
fun rememberLazyListState(): LazyListState {
    // Starts at the first item with zero offset, and the saver restores the scroll position when
    // the state is recreated.
    return rememberSaveable(saver = LazyListState.Saver) {
        LazyListState(0, 0)
    }
}

// Wraps this model in a box whose first child is the background image.
fun UiModel.toBoxUiModel(
    generalPropertiesUiModel: GeneralPropertiesUiModel,
    backgroundProperties: BackgroundPropertiesModel,
    isDarkTheme: Boolean,
): BoxUiModel {
    // Copies the caller's properties but chains a background fill onto its modifier, using the
    // theme color resolved for dark or light mode, or Color.Unspecified when no color is set.
    val boxProperties = GeneralPropertiesUiModel(
        0F,
        generalPropertiesUiModel.modifier.then(
            Modifier.background(
                backgroundProperties.backgroundColor
                    ?.let { getUiThemeColor(it, isDarkTheme) }
                    ?.getColor()
                    ?: Color.Unspecified
            )
        ),
        generalPropertiesUiModel.alignSelfVertical,
        generalPropertiesUiModel.alignSelfHorizontal,
        true,
    )
    val backgroundImage = backgroundProperties.backgroundImage
    // The image reuses the background-bearing properties; without a background image, scaling
    // falls back to Fit and alignment to TopStart.
    val image = ImageUiModel(
        properties = listOf(BasicStateBlockUiModel(boxProperties)),
        resId = backgroundImage?.let { getUiThemeUrl(it.url, isDarkTheme) } ?: "",
        contentScale = backgroundImage?.scaleType?.toContentScale() ?: ContentScale.Fit,
        alignment = backgroundImage?.position?.toAlignment() ?: Alignment.TopStart,
    )
    // The outer box keeps the caller's original properties, with auto overflow and no per-state
    // alignments, container properties or transition.
    return BoxUiModel(
        properties = listOf(BasicStateBlockUiModel(generalPropertiesUiModel)),
        boxProperties = null,
        alignments = null,
        overflow = listOf(OverflowUiModel.Auto),
        groupDescendants = false,
        children = listOf(image, this),
        transitionProperty = null,
        transitionDuration = 0
    )
}

/**
 * This when is an exhaustive expression, so a new scale type will not compile until it is mapped
 * here.
 */
fun BackgroundImageScaleTypeModel.toContentScale() = when (this) {
    BackgroundImageScaleTypeModel.NONE -> ContentScale.None
    BackgroundImageScaleTypeModel.CROP -> ContentScale.Crop
    BackgroundImageScaleTypeModel.FIT -> ContentScale.Fit
}
