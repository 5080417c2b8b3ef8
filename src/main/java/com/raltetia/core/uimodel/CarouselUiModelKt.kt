/*
 * Converts layout-model carousels into UI models and reuses min-lines text constrainers.
 * toCarouselUiModel turns styles, container properties, children and settings into parallel lists
 * for CarouselUiModel. It then wraps the result in a box when the first style has a background
 * image. The constrainer helper tries the receiver first, then the shared
 * MinLinesConstrainer.last, and builds a new instance only when neither matches the layout
 * direction, style, density and font resolver.
 */
package com.raltetia.core.uimodel

import androidx.compose.foundation.text.modifiers.MinLinesConstrainer
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.raltetia.core.model.layout.BackgroundPropertiesModel
import com.raltetia.core.model.layout.CarouselModel
import com.raltetia.core.model.layout.ContainerPropertiesModel
import com.raltetia.core.model.layout.GeneralPropertiesModel
import com.raltetia.core.model.layout.PeekThroughSizeModel
import com.raltetia.core.model.layout.StatelessStylingBlock
import org.shared.util.ValuePair

/**
 * Returns a constrainer that matches all four inputs; the font resolver must be the same instance,
 * while style and density are compared by value.
 */
internal fun MinLinesConstrainer?.from(
    layoutDirection: LayoutDirection,
    paramStyle: TextStyle,
    density: IntrinsicMeasureScope,
    fontFamilyResolver: FontFamily.Resolver
): MinLinesConstrainer {
    if (this != null &&
        layoutDirection == this.layoutDirection &&
        paramStyle == inputTextStyle &&
        density.density == this.density.density &&
        fontFamilyResolver === this.fontFamilyResolver
    ) {
        return this
    }
    // Second chance is the single shared slot, which each newly built constrainer below
    // overwrites.
    val last = MinLinesConstrainer.last
    return if (last != null &&
        layoutDirection == last.layoutDirection &&
        paramStyle == last.inputTextStyle &&
        density.density == last.density.density &&
        fontFamilyResolver === last.fontFamilyResolver
    ) {
        last
    } else {
        MinLinesConstrainer(
            layoutDirection = layoutDirection,
            inputTextStyle = resolveDefaults(paramStyle, layoutDirection),
            density = density,
            fontFamilyResolver = fontFamilyResolver
        ).apply { MinLinesConstrainer.last = this }
    }
}

@Suppress("NestedBlockDepth")
internal fun CarouselModel.toCarouselUiModel(global: Boolean): UiModel {
    // Styles line up with properties by index; when containerProperties has no entry at that
    // index, null shadows, borders and blurs are passed.
    val styles = properties.mapIndexed { index, element ->
        transformStatelessStyleContainerProperties(
            StatelessStylingBlock(element.default.copy()),
            containerProperties.getOrNull(index)?.shadows,
            containerProperties.getOrNull(index)?.borderPropertiesModels,
            containerProperties.getOrNull(index)?.blurs,
            global
        )
    }
    val contentUiModels: ArrayList<UiModel> = ArrayList(children.map { it.toUiModel(global) })

    val carouselModel = CarouselUiModel(
        ArrayList(styles),
        contentUiModels,
        ArrayList(settings.viewableItems),
        containerProperties.map {
            StatelessStyleUiModel(getVerticalAlignment(it.alignments.default))
        },
        ArrayList(settings.peekThroughSize.map { it.toModel() }),
        ArrayList(containerProperties.mapNotNull {
            if (it.gaps != null) {
                StatelessStyleUiModel(it.gaps!!.default.dp)
            } else {
                null
            }
        }),
        ArrayList(properties.mapIndexed { index, it ->
            transformStatelessStyleContainerProperties(it, containerProperties.getOrNull(index))
        }),
        propertiesTransition?.let {
            // Component a is expected to pair general and container properties; the unchecked
            // casts throw ClassCastException otherwise.
            val transitionProperties = it.a as ValuePair<*, *>
            transformColumnPropertiesNew(
                transitionProperties.first as GeneralPropertiesModel,
                transitionProperties.second as ContainerPropertiesModel
            )
        },
        propertiesTransition?.b ?: 0
    )

    // A background image on the first style wraps the carousel in a box.
    return if (properties.firstOrNull()?.default?.background?.backgroundImage != null) {
        // styles[0] exists here because the check above found a first property with a background
        // image.
        val defaultProps = styles[0].default as GeneralPropertiesUiModel
        val backgroundProps = properties.firstOrNull()?.default?.background as BackgroundPropertiesModel
        toBoxUiModel(carouselModel, defaultProps, backgroundProps, global)
    } else {
        carouselModel
    }
}

/**
 * Maps each peek-through variant to its UI counterpart and keeps the value unchanged.
 */
internal fun PeekThroughSizeModel.toModel(): PeekThroughSizeUiModel {
    return when (this) {
        is PeekThroughSizeModel.Fixed -> PeekThroughSizeUiModel.Fixed(this.value)
        is PeekThroughSizeModel.Percentage -> PeekThroughSizeUiModel.Percentage(this.value)
    }
}
