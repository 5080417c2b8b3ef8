/*
 * Converts parsed layout models into the UI models and Compose modifiers used to render them, and
 * supplies lookup helpers for alignment, overflow, breakpoints, link targets and interaction
 * states. LayoutModel.toUiModel is the entry point: it dispatches on the node's subtype, recurses
 * into children, and for containers turns each per-state property block both into a Modifier (via
 * transformContainerProperties) and into a flat value record (via transformColumnPropertiesNew).
 * Both paths read the same GeneralPropertiesModel, pairing each state of the properties block with
 * the same state of the container block at the same list index. In the modifier path theme colours
 * are resolved to a light or dark string and parsed, and unparseable values become
 * Color.Unspecified. At draw time getStateBlockElement chooses which state's value applies.
 */
package com.raltetia.core.uimodel

import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import com.raltetia.core.model.databinding.BindData
import com.raltetia.core.model.databinding.BindData.State
import com.raltetia.core.model.databinding.BindData.Undefined
import com.raltetia.core.model.databinding.BindData.Value
import com.raltetia.core.model.layout.BasicStateBlockModel
import com.raltetia.core.model.layout.BorderPropertiesModel
import com.raltetia.core.model.layout.BorderStyleModel
import com.raltetia.core.model.layout.BottomSheetModel
import com.raltetia.core.model.layout.BreakPointModel
import com.raltetia.core.model.layout.ButtonModel
import com.raltetia.core.model.layout.CarouselModel
import com.raltetia.core.model.layout.ColumnModel
import com.raltetia.core.model.layout.ContainerOverflowModel
import com.raltetia.core.model.layout.ContainerPropertiesBlockState
import com.raltetia.core.model.layout.ContainerPropertiesModel
import com.raltetia.core.model.layout.ContainerPropertiesStateless
import com.raltetia.core.model.layout.ContainerShadowModel
import com.raltetia.core.model.layout.FlexAlignmentModel
import com.raltetia.core.model.layout.FlexJustificationModel
import com.raltetia.core.model.layout.GeneralPropertiesModel
import com.raltetia.core.model.layout.GroupedModel
import com.raltetia.core.model.layout.Height
import com.raltetia.core.model.layout.HorizontalAlignSelf
import com.raltetia.core.model.layout.IconModel
import com.raltetia.core.model.layout.ImageModel
import com.raltetia.core.model.layout.LayoutModel
import com.raltetia.core.model.layout.OneByOneModel
import com.raltetia.core.model.layout.OverlayModel
import com.raltetia.core.model.layout.ProgressIndicatorModel
import com.raltetia.core.model.layout.RowModel
import com.raltetia.core.model.layout.StatelessStylingBlock
import com.raltetia.core.model.layout.TextModel
import com.raltetia.core.model.layout.VerticalAlignSelf
import com.raltetia.core.model.layout.WhenModel
import com.raltetia.core.model.layout.Width
import com.raltetia.core.model.layout.ZStackModel
import com.raltetia.core.model.layout.getUiThemeColor
import com.raltetia.core.model.layout.getUiThemeUrl
import com.raltetia.core.utilities.Utils
import kotlin.math.pow

/**
 * Maps a child's vertical self alignment onto the shared AlignmentUiModel scale, where Bottom
 * becomes End. A null input stays null so callers can tell an unset alignment from an explicit
 * Start, while any value not matched above falls to Start.
 */
internal fun getVerticalSelfAlignment(self: VerticalAlignSelf?): AlignmentUiModel? {
    return when {
        self == null -> null
        self == VerticalAlignSelf.Bottom -> AlignmentUiModel.End
        self == VerticalAlignSelf.Center -> AlignmentUiModel.Center
        self == VerticalAlignSelf.Stretch -> AlignmentUiModel.Stretch
        else -> AlignmentUiModel.Start
    }
}

/**
 * Horizontal counterpart of getVerticalSelfAlignment: null stays null, Center, End and Stretch map
 * by name, and any other value becomes Start.
 */
internal fun getHorizontalSelfAlignment(self: HorizontalAlignSelf?): AlignmentUiModel? {
    return when {
        self == null -> null
        self == HorizontalAlignSelf.Center -> AlignmentUiModel.Center
        self == HorizontalAlignSelf.End -> AlignmentUiModel.End
        self == HorizontalAlignSelf.Stretch -> AlignmentUiModel.Stretch
        else -> AlignmentUiModel.Start
    }
}

/**
 * Converts each interaction state of a block on its own with generalPropertiesUiModel, so the
 * result has a state only where the input has one, and default is always present. Modifiers built
 * on this path carry no shadow, border or blur.
 */
internal fun transformBlockStateGeneralProperties(
    properties: BasicStateBlockModel<GeneralPropertiesModel>,
    isDark: Boolean
): BasicStateBlockUiModel<GeneralPropertiesUiModel> {
    return BasicStateBlockUiModel(
        default = properties.default.generalPropertiesUiModel(isDark = isDark),
        pressed = properties.pressed?.generalPropertiesUiModel(isDark = isDark),
        hovered = properties.hovered?.generalPropertiesUiModel(isDark = isDark),
        focussed = properties.focussed?.generalPropertiesUiModel(isDark = isDark),
        disabled = properties.disabled?.generalPropertiesUiModel(isDark = isDark)
    )
}

/**
 * Builds per-state GeneralPropertiesUiModel values whose modifiers include shadow, border and
 * blur. Each state of properties is paired with the same state of the shadow, border and blur
 * blocks. A state missing from properties is not produced even if those blocks define it, while a
 * state present in properties but missing from a decoration block is built without that
 * decoration. Weight and self alignments come from each state's own child properties, not from
 * default.
 */
internal fun transformBlockStateContainerProperties(
    properties: BasicStateBlockModel<GeneralPropertiesModel>,
    shadows: BasicStateBlockModel<ContainerShadowModel>?,
    borders: BasicStateBlockModel<BorderPropertiesModel>?,
    blurs: BasicStateBlockModel<Float>?,
    isDark: Boolean
): BasicStateBlockUiModel<GeneralPropertiesUiModel> {
    val default = properties.default
    return BasicStateBlockUiModel(
        default = GeneralPropertiesUiModel(
            weight = default.childPropertiesModel?.weight,
            layoutModifier = transformContainerProperties(
                properties = default,
                shadow = shadows?.default,
                border = borders?.default,
                blur = blurs?.default,
                isDark = isDark
            ),
            alignSelf = getVerticalSelfAlignment(self = default.childPropertiesModel?.verticalAlignSelf),
            justifySelf = getHorizontalSelfAlignment(self = default.childPropertiesModel?.horizontalAlignSelf)
        ),
        pressed = properties.pressed?.let { pressed ->
            GeneralPropertiesUiModel(
                weight = pressed.childPropertiesModel?.weight,
                layoutModifier = transformContainerProperties(
                    properties = pressed,
                    shadow = shadows?.pressed,
                    border = borders?.pressed,
                    blur = blurs?.pressed,
                    isDark = isDark
                ),
                alignSelf = getVerticalSelfAlignment(self = pressed.childPropertiesModel?.verticalAlignSelf),
                justifySelf = getHorizontalSelfAlignment(self = pressed.childPropertiesModel?.horizontalAlignSelf)
            )
        },
        hovered = properties.hovered?.let { hovered ->
            GeneralPropertiesUiModel(
                weight = hovered.childPropertiesModel?.weight,
                layoutModifier = transformContainerProperties(
                    properties = hovered,
                    shadow = shadows?.hovered,
                    border = borders?.hovered,
                    blur = blurs?.hovered,
                    isDark = isDark
                ),
                alignSelf = getVerticalSelfAlignment(self = hovered.childPropertiesModel?.verticalAlignSelf),
                justifySelf = getHorizontalSelfAlignment(self = hovered.childPropertiesModel?.horizontalAlignSelf)
            )
        },
        focussed = properties.focussed?.let { focussed ->
            GeneralPropertiesUiModel(
                weight = focussed.childPropertiesModel?.weight,
                layoutModifier = transformContainerProperties(
                    properties = focussed,
                    shadow = shadows?.focussed,
                    border = borders?.focussed,
                    blur = blurs?.focussed,
                    isDark = isDark
                ),
                alignSelf = getVerticalSelfAlignment(self = focussed.childPropertiesModel?.verticalAlignSelf),
                justifySelf = getHorizontalSelfAlignment(self = focussed.childPropertiesModel?.horizontalAlignSelf)
            )
        },
        disabled = properties.disabled?.let { disabled ->
            GeneralPropertiesUiModel(
                weight = disabled.childPropertiesModel?.weight,
                layoutModifier = transformContainerProperties(
                    properties = disabled,
                    shadow = shadows?.disabled,
                    border = borders?.disabled,
                    blur = blurs?.disabled,
                    isDark = isDark
                ),
                alignSelf = getVerticalSelfAlignment(self = disabled.childPropertiesModel?.verticalAlignSelf),
                justifySelf = getHorizontalSelfAlignment(self = disabled.childPropertiesModel?.horizontalAlignSelf)
            )
        }
    )
}

/**
 * Flattens one state's general and container properties into a ContainerPropertiesUiModel of plain
 * values, unlike transformContainerProperties, which bakes them into a Modifier. Theme colours
 * stay as light/dark pairs to be resolved later, and each field is null when its source is absent,
 * so either argument may be null.
 */
internal fun transformColumnPropertiesNew(
    generalProperties: GeneralPropertiesModel?,
    containerProperties: ContainerPropertiesModel?
): ContainerPropertiesUiModel {
    // A missing blur or spread radius becomes 0f. The colour keeps both theme variants, and the
    // offset is read as dp, so an offset of (2, 4) becomes DpOffset(2.dp, 4.dp).
    val shadowUiModel = containerProperties?.shadow?.let { shadowModel ->
        ShadowUiModel(
            color = ThemeColorUiModel(shadowModel.color.light, shadowModel.color.dark),
            blurRadius = shadowModel.blurRadius?.toFloat() ?: 0f,
            spreadRadius = shadowModel.spreadRadius?.toFloat() ?: 0f,
            offset = DpOffset(x = shadowModel.offset.x.dp, y = shadowModel.offset.y.dp)
        )
    }
    // Only Dashed stays dashed; every other border style becomes Solid. Radius and the width list
    // are copied unchanged.
    val borderUiModel = containerProperties?.borderPropertiesModel?.let { borderModel ->
        BorderUiModel(
            color = ThemeColorUiModel(borderModel.borderColor.light, borderModel.borderColor.dark),
            radius = borderModel.borderRadius,
            width = borderModel.borderWidth,
            style =
            if (borderModel.borderStyle == BorderStyleModel.Dashed) BorderStyleUiModel.Dashed else BorderStyleUiModel.Solid,
            useTopCornerRadius = borderModel.useTopCornerRadius
        )
    }

    // Dimension limits and fixed sizes are converted to dp one by one, while percentage values and
    // rotateZ pass through unchanged.
    return ContainerPropertiesUiModel(
        weight = generalProperties?.childPropertiesModel?.weight,
        offset = generalProperties?.spacing?.let { DpOffset(x = it.offset.x.dp, y = it.offset.y.dp) },
        minHeight = generalProperties?.dimension?.minHeight?.dp,
        minWidth = generalProperties?.dimension?.minWidth?.dp,
        maxHeight = generalProperties?.dimension?.maxHeight?.dp,
        maxWidth = generalProperties?.dimension?.maxWidth?.dp,
        fixHeight = generalProperties?.dimension?.fixHeight?.dp,
        fixWidth = generalProperties?.dimension?.fixWidth?.dp,
        percentageHeight = generalProperties?.dimension?.percentageHeight,
        percentageWidth = generalProperties?.dimension?.percentageWidth,
        fillContentWidth = generalProperties?.dimension?.width?.let {
            // Width becomes a fill factor: WrapContent gives 0f and any other width, FillContent
            // included, gives 1f. With no width set the field stays null.
            if (it is Width.WrapContent) 0f else 1f
        },
        fillContentHeight = generalProperties?.dimension?.height?.let {
            // Same rule as for width: WrapContent gives 0f and anything else 1f.
            if (it is Height.WrapContent) 0f else 1f
        },
        shadow = shadowUiModel,
        border = borderUiModel,
        blur = containerProperties?.blur,
        backgroundColor = generalProperties?.background?.backgroundColor?.let {
            // The background colour is kept here even when a background image is set, whereas the
            // modifier path then paints no colour.
            ThemeColorUiModel(it.light, it.dark)
        },
        padding = generalProperties?.spacing?.let { spacingModel ->
            PaddingValues(
                start = spacingModel.padding.start.dp,
                top = spacingModel.padding.top.dp,
                end = spacingModel.padding.end.dp,
                bottom = spacingModel.padding.bottom.dp
            )
        },
        margin = generalProperties?.spacing?.let { spacingModel ->
            PaddingValues(
                start = spacingModel.margin.start.dp,
                top = spacingModel.margin.top.dp,
                end = spacingModel.margin.end.dp,
                bottom = spacingModel.margin.bottom.dp
            )
        },
        rotateZ = generalProperties?.dimension?.rotateZ,
        arrangement = when (containerProperties?.arrangement) {
            // A missing arrangement defaults to Start.
            FlexJustificationModel.Start, null -> ArrangementUiModel.Start
            FlexJustificationModel.Center -> ArrangementUiModel.Center
            FlexJustificationModel.End -> ArrangementUiModel.End
        },
        alignment = when (containerProperties?.alignment) {
            // A missing alignment defaults to Start, and Stretch is carried through for the caller
            // to interpret.
            FlexAlignmentModel.Start, null -> AlignmentUiModel.Start
            FlexAlignmentModel.Center -> AlignmentUiModel.Center
            FlexAlignmentModel.End -> AlignmentUiModel.End
            FlexAlignmentModel.Stretch -> AlignmentUiModel.Stretch
        },
        gap = containerProperties?.gap
    )
}

/**
 * Pairs each interaction state of properties with the same state of every container list
 * (alignment, arrangement, border, shadow, gap, blur) and flattens each pair through
 * transformColumnPropertiesNew. A null propertiesBlockState is accepted and yields states with
 * Start arrangement and alignment and no decoration. States absent from properties are not
 * produced, whatever the container lists hold.
 */
internal fun transformBlockStateColumnPropertiesNew(
    properties: BasicStateBlockModel<GeneralPropertiesModel>,
    propertiesBlockState: ContainerPropertiesBlockState?
): BasicStateBlockUiModel<ContainerPropertiesUiModel> {
    return BasicStateBlockUiModel(
        default = transformColumnPropertiesNew(
            generalProperties = properties.default,
            containerProperties = ContainerPropertiesModel(
                alignment = propertiesBlockState?.alignments?.default,
                arrangement = propertiesBlockState?.arrangements?.default,
                borderPropertiesModel = propertiesBlockState?.borderPropertiesModels?.default,
                shadow = propertiesBlockState?.shadows?.default,
                gap = propertiesBlockState?.gaps?.default,
                blur = propertiesBlockState?.blurs?.default
            )
        ),
        pressed = properties.pressed?.let { propertiesModel ->
            transformColumnPropertiesNew(
                generalProperties = propertiesModel,
                containerProperties = ContainerPropertiesModel(
                    alignment = propertiesBlockState?.alignments?.pressed,
                    arrangement = propertiesBlockState?.arrangements?.pressed,
                    borderPropertiesModel = propertiesBlockState?.borderPropertiesModels?.pressed,
                    shadow = propertiesBlockState?.shadows?.pressed,
                    gap = propertiesBlockState?.gaps?.pressed,
                    blur = propertiesBlockState?.blurs?.pressed
                )
            )
        },
        hovered = properties.hovered?.let { propertiesModel ->
            transformColumnPropertiesNew(
                generalProperties = propertiesModel,
                containerProperties = ContainerPropertiesModel(
                    alignment = propertiesBlockState?.alignments?.hovered,
                    arrangement = propertiesBlockState?.arrangements?.hovered,
                    borderPropertiesModel = propertiesBlockState?.borderPropertiesModels?.hovered,
                    shadow = propertiesBlockState?.shadows?.hovered,
                    gap = propertiesBlockState?.gaps?.hovered,
                    blur = propertiesBlockState?.blurs?.hovered
                )
            )
        },
        focussed = properties.focussed?.let { propertiesModel ->
            transformColumnPropertiesNew(
                generalProperties = propertiesModel,
                containerProperties = ContainerPropertiesModel(
                    alignment = propertiesBlockState?.alignments?.focussed,
                    arrangement = propertiesBlockState?.arrangements?.focussed,
                    borderPropertiesModel = propertiesBlockState?.borderPropertiesModels?.focussed,
                    shadow = propertiesBlockState?.shadows?.focussed,
                    gap = propertiesBlockState?.gaps?.focussed,
                    blur = propertiesBlockState?.blurs?.focussed
                )
            )
        },
        disabled = properties.disabled?.let { propertiesModel ->
            transformColumnPropertiesNew(
                generalProperties = propertiesModel,
                containerProperties = ContainerPropertiesModel(
                    alignment = propertiesBlockState?.alignments?.disabled,
                    arrangement = propertiesBlockState?.arrangements?.disabled,
                    borderPropertiesModel = propertiesBlockState?.borderPropertiesModels?.disabled,
                    shadow = propertiesBlockState?.shadows?.disabled,
                    gap = propertiesBlockState?.gaps?.disabled,
                    blur = propertiesBlockState?.blurs?.disabled
                )
            )
        }
    )
}

/**
 * Draws a coloured drop shadow behind the content through the platform Paint shadow layer. The
 * rectangle is first grown by the spread on every side; for a 100 by 50 px box with a 4 px spread
 * it spans (-4, -4) to (104, 54). The shadow is then moved by the offsets and softened by the blur
 * radius. It is always rectangular, whatever border radius the element has.
 */
private fun Modifier.coloredShadow(
    shadowRadius: Dp,
    offsetX: Dp,
    offsetY: Dp,
    blurRadius: Dp,
    color: Color
): Modifier = this.then(
    Modifier.drawBehind {
        // drawIntoCanvas exposes the canvas so that the framework Paint behind a Compose Paint can
        // carry a shadow layer.
        drawIntoCanvas { canvas ->
            val paint = Paint()
            val frameworkPaint = paint.asFrameworkPaint()
            // The fill colour has alpha 0, so the rectangle body stays invisible, while
            // setShadowLayer receives the unmodified colour for the shadow itself.
            frameworkPaint.color = color.copy(alpha = 0f).toArgb()
            frameworkPaint.setShadowLayer(blurRadius.toPx(), offsetX.toPx(), offsetY.toPx(), color.toArgb())
            // Spread, blur and offsets are all converted to pixels with the current density inside
            // the draw scope.
            val spread = shadowRadius.toPx()
            canvas.drawRect(-spread, -spread, size.width + spread, size.height + spread, paint)
        }
    }
)

/**
 * Draws a dashed rounded-rectangle outline behind the content. Dashes and gaps are each twice the
 * stroke width, so a 1.5 px stroke yields 3 px dashes separated by 3 px gaps. The radius arrives
 * as a plain number, is treated as dp and converted with the current density. The stroke is
 * centred on the edge of the bounds.
 */
private fun Modifier.dashedBorder(width: Dp, radius: Float, color: Color): Modifier = composed {
    Modifier.drawBehind {
        val strokeWidth = width.toPx()
        drawRoundRect(
            color = color,
            style = Stroke(
                width = strokeWidth,
                pathEffect = PathEffect.dashPathEffect(floatArrayOf(strokeWidth * 2, strokeWidth * 2))
            ),
            cornerRadius = CornerRadius(radius.dp.toPx())
        )
    }
}

/**
 * Chooses how to draw a border from its width list, read in the order top, end, bottom, start, in
 * dp. A list without exactly four entries is not drawn from its values; four unequal widths are
 * drawn as separate side lines; four equal widths become one uniform outline, solid or dashed.
 * Every branch clips to borderShape first, so whatever follows in the modifier chain, content
 * included, is confined to that shape.
 */
private fun multiDimensionalBorder(
    borderWidth: List<Float>,
    borderColor: Color,
    borderRadius: Float,
    borderStyle: BorderStyleUiModel,
    borderShape: Shape
): Modifier = when {
    // With any count other than four the widths are ignored and a 0.dp border in the given colour
    // and shape follows the clip.
    borderWidth.size != 4 -> Modifier.clip(borderShape).border(
        width = 0.dp,
        brush = SolidColor(borderColor),
        shape = borderShape
    )
    // Sides of different widths are drawn one by one (top, end, bottom, start)
    borderWidth.any { it != borderWidth[0] } -> Modifier.clip(borderShape).composed {
        Modifier.drawBehind {
            // Draws one straight side. A zero or negative width is skipped, and a dashed style
            // uses dashes and gaps of twice that side's stroke width.
            fun drawSide(strokeWidth: Float, start: Offset, end: Offset) {
                if (strokeWidth > 0f) {
                    drawLine(
                        color = borderColor,
                        start = start,
                        end = end,
                        strokeWidth = strokeWidth,
                        pathEffect = if (borderStyle == BorderStyleUiModel.Dashed) {
                            PathEffect.dashPathEffect(floatArrayOf(strokeWidth * 2, strokeWidth * 2))
                        } else {
                            null
                        }
                    )
                }
            }
            // Each line is placed half its width inside the edge so the whole stroke lies within
            // the bounds: at density 2 a top width of 2 dp is 4 px, and its centre line runs at y
            // = 2 px.
            val top = borderWidth[0].dp.toPx()
            val end = borderWidth[1].dp.toPx()
            val bottom = borderWidth[2].dp.toPx()
            val start = borderWidth[3].dp.toPx()
            // Top and bottom span the full width and the end and start sides the full height, so
            // adjacent sides overlap in the corners.
            drawSide(top, Offset(0f, top / 2), Offset(size.width, top / 2))
            drawSide(end, Offset(size.width - end / 2, 0f), Offset(size.width - end / 2, size.height))
            drawSide(bottom, Offset(0f, size.height - bottom / 2), Offset(size.width, size.height - bottom / 2))
            drawSide(start, Offset(start / 2, 0f), Offset(start / 2, size.height))
        }
    }
    else -> {
        // With four equal widths only the first entry is used, and a width of 0 is passed on as
        // Dp.Unspecified rather than 0.dp.
        val width = if (borderWidth[0] == 0f) Dp.Unspecified else borderWidth[0].dp
        // The dashed outline always rounds all four corners with borderRadius, whereas the solid
        // outline follows borderShape, which may round only the top corners.
        if (borderStyle == BorderStyleUiModel.Dashed) {
            Modifier.clip(borderShape).dashedBorder(
                width = width,
                radius = borderRadius,
                color = borderColor
            )
        } else {
            Modifier.clip(borderShape).border(
                width = width,
                brush = SolidColor(borderColor),
                shape = borderShape
            )
        }
    }
}

/**
 * Parses a colour string through Utils.parseColor. Any RuntimeException thrown while parsing
 * yields Color.Unspecified instead of propagating, so bad colour data leaves that colour unset.
 */
private fun getColor(colorModel: String?): Color = try {
    Color(Utils.parseColor(colorModel))
} catch (ex: RuntimeException) {
    Color.Unspecified
}

/**
 * Picks the theme variant as a string. In dark mode the dark value is used, falling back to light
 * when dark is null; in light mode light is always used, even if only dark is set. The result is
 * null when light is null in light mode, or when both are null in dark mode.
 */
internal fun getUiThemeColor(color: ThemeColorUiModel, isDark: Boolean): String? {
    return if (isDark) {
        color.dark ?: color.light
    } else {
        color.light
    }
}

/**
 * Applies an overflow policy to a container. Visible returns the receiver unchanged, Hidden and
 * Clip clip to bounds, and Scroll and Auto add a scroll state remembered in composition, which is
 * why this must run inside a composable. Only an explicit Vertical orientation scrolls vertically;
 * Horizontal and null both scroll horizontally.
 */
@Composable
internal fun Modifier.overflow(overflow: OverflowUiModel, orientation: Orientation?): Modifier {
    return when (overflow) {
        OverflowUiModel.Visible -> this
        OverflowUiModel.Hidden, OverflowUiModel.Clip -> clipToBounds()
        OverflowUiModel.Scroll, OverflowUiModel.Auto -> {
            if (orientation == Orientation.Vertical) {
                verticalScroll(rememberScrollState())
            } else {
                horizontalScroll(rememberScrollState())
            }
        }
    }
}

/**
 * Finds the first distribution model in a subtree, searching depth-first in child order. OneByOne,
 * Carousel and Grouped models are distribution models themselves and end the search without
 * looking at their children; columns, rows, boxes, when, bottom sheet and overlay models recurse;
 * every other model yields null. Because the when has no else branch, each new UiModel subtype
 * needs a branch here for the code to compile.
 */
internal fun UiModel.getDistributionUiModel(): DistributionUiModel? {
    return when (this) {
        is OneByOneUiModel -> this
        is ProgressIndicatorUiModel -> null
        is ColumnUiModel -> children.firstNotNullOfOrNull {
            it.getDistributionUiModel()
        }
        is RowUiModel -> children.firstNotNullOfOrNull {
            it.getDistributionUiModel()
        }
        is RichTextUiModel -> null
        is BasicTextUiModel -> null
        is BoxUiModel -> children.firstNotNullOfOrNull {
            it.getDistributionUiModel()
        }
        is WhenUiModel -> children.firstNotNullOfOrNull {
            it.getDistributionUiModel()
        }
        is CarouselUiModel -> this
        is GroupedUiModel -> this
        is ImageUiModel -> null
        is IndicatorItemUiModel -> null
        is ResponseButtonUiModel -> null
        is CloseButtonUiModel -> null
        is ProgressControlUiModel -> null
        is BottomSheetUiModel -> children.firstNotNullOfOrNull {
            it.getDistributionUiModel()
        }
        is StaticLinkUiModel -> null
        is OverlayUiModel -> children.firstNotNullOfOrNull {
            it.getDistributionUiModel()
        }
        is IconUiModel -> null
    }
}

/**
 * Renames breakpoint keys to their UI counterparts one to one and leaves the values untouched, so
 * no entries merge. A null map gives an empty map.
 */
fun transformBreakpoints(data: Map<BreakPointModel, Any>?): Map<BreakPointUiModel, Any> =
    data?.mapKeys { (breakPoint: BreakPointModel, _) ->
        when (breakPoint) {
            BreakPointModel.Landscape -> BreakPointUiModel.Landscape
            BreakPointModel.Portrait -> BreakPointUiModel.Portrait
            BreakPointModel.Mobile -> BreakPointUiModel.Mobile
            BreakPointModel.Desktop -> BreakPointUiModel.Desktop
        }
    } ?: emptyMap()

/**
 * Maps container overflow onto the UI enum, treating null like Visible. Column and row conversion
 * use Auto only when there are no container blocks at all; a block with a null overflow gets
 * Visible from here.
 */
internal fun ContainerOverflowModel?.transformOverflow(): OverflowUiModel {
    return when (this) {
        ContainerOverflowModel.Visible, null -> OverflowUiModel.Visible
        ContainerOverflowModel.Hidden -> OverflowUiModel.Hidden
        ContainerOverflowModel.Scroll -> OverflowUiModel.Scroll
        ContainerOverflowModel.Auto -> OverflowUiModel.Auto
    }
}

/**
 * Converts a binding descriptor to its UI form. A Value keeps its text with null replaced by an
 * empty string, and Undefined maps to Undefined.
 */
internal fun transformBindingData(bindData: BindData): BindDataUiModel {
    return when (bindData) {
        is State -> BindDataUiModel.State(DataBindingStateKey.values().first())
        is Value -> BindDataUiModel.Value(bindData.text.orEmpty())
        is Undefined -> BindDataUiModel.Undefined
    }
}

/**
 * Picks the value for the current interaction state from the block at index. Precedence is
 * pressed, then focused, then hovered, then disabled, and a flag counts only if its state has a
 * value; otherwise default is returned. For example, with pressed and focused both true and no
 * pressed value, the focused value wins. An index out of range or a null list gives null.
 */
internal fun <T> getStateBlockElement(
    pseudoState: PseudoState,
    index: Int,
    stateList: List<BasicStateBlockUiModel<T>>?
): T? {
    val default = stateList?.getOrNull(index)?.default
    val pressed = stateList?.getOrNull(index)?.pressed
    val focussed = stateList?.getOrNull(index)?.focussed
    val hovered = stateList?.getOrNull(index)?.hovered
    val disabled = stateList?.getOrNull(index)?.disabled
    return when {
        pseudoState.isPressed && pressed != null -> pressed
        pseudoState.isFocused && focussed != null -> focussed
        pseudoState.isHovered && hovered != null -> hovered
        pseudoState.isDisabled && disabled != null -> disabled
        else -> default
    }
}

/**
 * Converts one layout node, and recursively its children, into the matching UiModel, resolving
 * colours for the given theme mode. Buttons, texts, bottom sheets, one-by-one, when, z-stack,
 * carousel, grouped and icon models go to their own converters; columns, rows, progress
 * indicators, overlays and images are built here. A column, row or image whose first block's
 * default state has a background image comes back wrapped in a box, so the returned type can
 * differ from the input's.
 */
internal fun LayoutModel.toUiModel(isDark: Boolean): UiModel {
    return when (this) {
        is ButtonModel.Response,
        is ButtonModel.Close,
        is ButtonModel.StaticLink,
        is ButtonModel.ProgressControl -> this.toButtonUiModel(isDark = isDark)
        is ColumnModel -> {
            // Only the first block's default state decides whether a background image exists;
            // later blocks and other states are not checked.
            val background = this.properties.firstOrNull()?.default?.background
            val backgroundImage = background?.backgroundImage
            // Children are converted with the same theme mode before the column itself is built.
            val children = this.children.map { it.toUiModel(isDark) }
            // A background image is drawn by the wrapping box, so the column itself drops its background
            val properties = this.properties.mapIndexed { index, basicStateBlockModel ->
                transformBlockStateContainerProperties(
                    properties = if (background != null && backgroundImage != null) {
                        // All five states lose their background, not only default, so no state
                        // paints a colour over the area where the image is shown.
                        BasicStateBlockModel(
                            basicStateBlockModel.default.copy(background = null),
                            basicStateBlockModel.pressed?.copy(background = null),
                            basicStateBlockModel.hovered?.copy(background = null),
                            basicStateBlockModel.focussed?.copy(background = null),
                            basicStateBlockModel.disabled?.copy(background = null)
                        )
                    } else {
                        basicStateBlockModel
                    },
                    shadows = this.containerProperties.getOrNull(index)?.shadows,
                    borders = this.containerProperties.getOrNull(index)?.borderPropertiesModels,
                    blurs = this.containerProperties.getOrNull(index)?.blurs,
                    isDark = isDark
                )
            }
            // These value models are built from the unstripped blocks, so they still carry the
            // background colour that the modifiers above no longer paint.
            val columnProperties = this.properties.mapIndexed { index, basicStateBlockModel ->
                transformBlockStateColumnPropertiesNew(
                    properties = basicStateBlockModel,
                    propertiesBlockState = this.containerProperties.getOrNull(index)
                )
            }
            // The transition target is one stateless pair of general and container properties
            // flattened the same way. Without a transition both the target and the duration are
            // absent, and the duration becomes 0.
            val propertiesTransition =
                this.propertiesTransition?.let { propertiesTransitionValue ->
                    transformColumnPropertiesNew(
                        generalProperties = propertiesTransitionValue.value.first,
                        containerProperties = propertiesTransitionValue.value.second
                    )
                }
            val transition = this.propertiesTransition?.transitionDuration ?: 0
            ColumnUiModel(
                properties = properties,
                verticalArrangements = this.containerProperties.map {
                    transformBlockStateVerticalArrangements(
                        it.arrangements,
                        it.gaps
                    )
                },
                horizontalAlignment = this.containerProperties.map {
                    transformBlockStateHorizontalAlignments(
                        it.alignments
                    )
                },
                overflow = this.containerProperties.map {
                    // Overflow example: no container blocks give [Auto], while a block whose
                    // overflow is null gives Visible for that block.
                    it.overflow?.default.transformOverflow()
                }.ifEmpty { listOf(OverflowUiModel.Auto) },
                groupDescendants = this.groupDescendants,
                children = children,
                containerProperties = columnProperties,
                propertiesTransition = propertiesTransition,
                transition = transition
            ).let { uiModel ->
                if (background != null && backgroundImage != null) {
                    // This return leaves toUiModel directly with the wrapping box. properties[0]
                    // exists because the background was found in the first block, and the box
                    // receives only that block's default state.
                    return uiModel.toBoxUiModel(
                        properties = properties[0].default,
                        background = background,
                        isDark = isDark
                    )
                } else {
                    uiModel
                }
            }
        }
        is RowModel -> {
            // Mirrors the column branch with horizontal arrangements and vertical alignments,
            // under the same first-block background rule and the same stripping of every state.
            val background = this.properties.firstOrNull()?.default?.background
            val backgroundImage = background?.backgroundImage
            val children = this.children.map { it.toUiModel(isDark) }
            // A background image is drawn by the wrapping box, so the row itself drops its background
            val properties = this.properties.mapIndexed { index, basicStateBlockModel ->
                transformBlockStateContainerProperties(
                    properties = if (background != null && backgroundImage != null) {
                        BasicStateBlockModel(
                            basicStateBlockModel.default.copy(background = null),
                            basicStateBlockModel.pressed?.copy(background = null),
                            basicStateBlockModel.hovered?.copy(background = null),
                            basicStateBlockModel.focussed?.copy(background = null),
                            basicStateBlockModel.disabled?.copy(background = null)
                        )
                    } else {
                        basicStateBlockModel
                    },
                    shadows = this.containerProperties.getOrNull(index)?.shadows,
                    borders = this.containerProperties.getOrNull(index)?.borderPropertiesModels,
                    blurs = this.containerProperties.getOrNull(index)?.blurs,
                    isDark = isDark
                )
            }
            // As with columns, the flat value models come from the unstripped blocks and keep the
            // background colour.
            val rowProperties = this.properties.mapIndexed { index, basicStateBlockModel ->
                transformBlockStateColumnPropertiesNew(
                    properties = basicStateBlockModel,
                    propertiesBlockState = this.containerProperties.getOrNull(index)
                )
            }
            val propertiesTransition =
                this.propertiesTransition?.let { propertiesTransitionValue ->
                    transformColumnPropertiesNew(
                        generalProperties = propertiesTransitionValue.value.first,
                        containerProperties = propertiesTransitionValue.value.second
                    )
                }
            val transition = this.propertiesTransition?.transitionDuration ?: 0
            RowUiModel(
                properties = properties,
                horizontalArrangements = this.containerProperties.map {
                    transformBlockStateHorizontalArrangements(
                        it.arrangements,
                        it.gaps
                    )
                },
                verticalAlignments = this.containerProperties.map {
                    transformBlockStateVerticalAlignments(
                        it.alignments
                    )
                },
                overflow = this.containerProperties.map { it.overflow?.default.transformOverflow() }
                    .ifEmpty { listOf(OverflowUiModel.Auto) },
                groupDescendants = this.groupDescendants,
                children = children,
                containerProperties = rowProperties,
                propertiesTransition = propertiesTransition,
                transition = transition
            ).let { uiModel ->
                if (background != null && backgroundImage != null) {
                    // Returns the box straight out of toUiModel; properties[0] exists for the same
                    // reason as in the column branch.
                    return uiModel.toBoxUiModel(
                        properties = properties[0].default,
                        background = background,
                        isDark = isDark,
                    )
                } else {
                    uiModel
                }
            }
        }
        is TextModel.Rich, is TextModel.Basic -> this.toTextUiModel(isDark)
        is ProgressIndicatorModel -> this.run {
            // Progress indicators keep their background in every state and are never wrapped in a
            // box. The indicator item is required, while the active and seen variants stay null
            // when absent.
            ProgressIndicatorUiModel(
                properties = this.properties.mapIndexed { index, basicStateBlockModel ->
                    transformBlockStateContainerProperties(
                        properties = basicStateBlockModel,
                        shadows = this.containerProperties.getOrNull(index)?.shadows,
                        borders = this.containerProperties.getOrNull(index)?.borderPropertiesModels,
                        blurs = this.containerProperties.getOrNull(index)?.blurs,
                        isDark = isDark
                    )
                },
                arrangements = this.containerProperties.map {
                    transformBlockStateHorizontalArrangements(
                        it.arrangements,
                        it.gaps
                    )
                },
                alignment = this.containerProperties.map {
                    transformBlockStateVerticalAlignments(
                        it.alignments
                    )
                },
                indicator = transformBindingData(indicator),
                indicatorItem = indicatorItem.toIndicatorItemUiModel(isDark = isDark),
                indicatorItemActive = activeIndicatorItem?.toIndicatorItemUiModel(isDark = isDark),
                indicatorItemSeen = seenIndicatorItem?.toIndicatorItemUiModel(isDark = isDark),
                startPosition = this.startPosition,
                accessibilityHidden = this.accessibilityHidden,
                containerProperties = this.properties.mapIndexed { index, basicStateBlockModel ->
                    transformBlockStateColumnPropertiesNew(
                        properties = basicStateBlockModel,
                        propertiesBlockState = this.containerProperties.getOrNull(index)
                    )
                },
                propertiesTransition = this.propertiesTransition?.let { propertiesTransitionValue ->
                    transformColumnPropertiesNew(
                        generalProperties = propertiesTransitionValue.value.first,
                        containerProperties = propertiesTransitionValue.value.second
                    )
                },
                transition = this.propertiesTransition?.transitionDuration ?: 0
            )
        }
        is OverlayModel -> {
            // Overlay modifiers get border and blur but never a shadow, since shadow is passed as
            // null.
            val properties = this.properties.mapIndexed { index, block ->
                transformStatelessStyleContainerProperties(
                    properties = block,
                    border = this.containerProperties.getOrNull(index)?.borderPropertiesModels,
                    shadow = null,
                    blur = this.containerProperties.getOrNull(index)?.blurs,
                    isDark = isDark
                )
            }
            // Only the first block's default horizontal self alignment is read, and it places the
            // overlay vertically: End puts it at the bottom centre and Start at the top centre.
            // Stretch and any other value fall through to null.
            val alignSelf = this.properties.firstOrNull()?.default?.childPropertiesModel?.horizontalAlignSelf
            val alignment =
                when {
                    alignSelf == null -> null
                    alignSelf == HorizontalAlignSelf.Center -> Alignment.Center
                    alignSelf == HorizontalAlignSelf.End -> Alignment.BottomCenter
                    alignSelf == HorizontalAlignSelf.Start -> Alignment.TopCenter
                    else -> null
                }
            // TopStart serves both as the Start/Start placement below and as the fallback
            // alignment of the overlay's own background image.
            val default = Alignment.TopStart
            // Only the wrapper's first container block is consulted.
            val wrapperContainerProperties = this.overlayWrapper?.containerProperties?.getOrNull(0)
            val alignments = wrapperContainerProperties?.alignments
            val arrangements = wrapperContainerProperties?.arrangements
            // Without a self alignment the overlay is placed from the wrapper's alignment and arrangement
            val alignmentValue = when (alignments?.default) {
                // Alignment selects the row (top, centre, bottom) and arrangement the side; for
                // example End with Start gives BottomStart, and End with no arrangement gives
                // BottomCenter.
                FlexAlignmentModel.Start -> when (arrangements?.default) {
                    FlexJustificationModel.Start -> default
                    FlexJustificationModel.End -> Alignment.TopEnd
                    else -> Alignment.TopCenter
                }
                FlexAlignmentModel.Center -> when (arrangements?.default) {
                    FlexJustificationModel.Start -> Alignment.CenterStart
                    FlexJustificationModel.End -> Alignment.CenterEnd
                    else -> Alignment.Center
                }
                FlexAlignmentModel.End -> when (arrangements?.default) {
                    FlexJustificationModel.Start -> Alignment.BottomStart
                    FlexJustificationModel.End -> Alignment.BottomEnd
                    else -> Alignment.BottomCenter
                }
                // Stretch always centres, whatever the arrangement.
                FlexAlignmentModel.Stretch -> Alignment.Center
                // With no alignment, an arrangement block still selects the side on the centre
                // row, and a null default there gives Center. With no wrapper data at all the
                // overlay sits at the top centre.
                null -> if (arrangements != null) {
                    when (arrangements.default) {
                        FlexJustificationModel.Start -> Alignment.CenterStart
                        FlexJustificationModel.End -> Alignment.CenterEnd
                        else -> Alignment.Center
                    }
                } else {
                    Alignment.TopCenter
                }
            }
            val allowBackdropToClose = this.settings.allowBackdropToClose
            val wrapperBackground = this.overlayWrapper?.background
            // The wrapper's background image URL is kept only when a light URL exists, and the
            // dark URL may be null.
            val backgroundImageUrl =
                wrapperBackground?.getOrNull(0)?.default?.backgroundImage?.url?.light?.let { light ->
                    ThemeUrlUiModel(light, wrapperBackground.getOrNull(0)?.default?.backgroundImage?.url?.dark)
                }
            // A missing scale type falls back to Fit and a missing position to Center.
            val scaleType =
                wrapperBackground?.getOrNull(0)?.default?.backgroundImage?.scaleType?.toContentScale()
                    ?: ContentScale.Fit
            val backgroundImageAlignment =
                wrapperBackground?.getOrNull(0)?.default?.backgroundImage?.position?.toAlignment()
                    ?: Alignment.Center
            // The wrapper colour is resolved for the theme and falls back to Color.Unspecified,
            // whereas the overlay's own colour below falls back to Color.Transparent.
            val backgroundColor =
                wrapperBackground?.getOrNull(0)?.default?.backgroundColor
                    ?.let { getUiThemeColor(it, isDark) }
                    ?.let { getColor(it) }
                    ?: Color.Unspecified
            // The other overload flattens the same blocks into value models, while the first one
            // above produced modifiers.
            val containerProperties = this.properties.mapIndexed { index, block ->
                transformStatelessStyleContainerProperties(
                    properties = block,
                    stateless = this.containerProperties.getOrNull(index)
                )
            }
            val children = this.children.map { it.toUiModel(isDark) }
            val backgroundImage = this.properties.firstOrNull()?.default?.background?.backgroundImage
            // The overlay's own background image becomes an ImageUiModel without properties,
            // aligned TopStart unless a position is given.
            val imageUiModel = if (backgroundImage != null) {
                ImageUiModel(
                    properties = null,
                    imageUrl = getUiThemeUrl(backgroundImage.url, isDark),
                    contentScale = backgroundImage.scaleType?.toContentScale()
                        ?: ContentScale.Fit,
                    alignment = backgroundImage.position?.toAlignment() ?: default
                )
            } else {
                null
            }
            val backgroundUiColor =
                this.properties.firstOrNull()?.default?.background?.backgroundColor
                    ?.let { getUiThemeColor(it, isDark) }
                    ?.let { getColor(it) }
                    ?: Color.Transparent
            // Same overflow rule as for columns: an empty container list gives [Auto].
            val property = this.containerProperties.map { it.overflow?.default.transformOverflow() }
                .ifEmpty { null } ?: listOf(OverflowUiModel.Auto)
            // An explicit self alignment wins over the placement derived from the wrapper.
            OverlayUiModel(
                properties = properties,
                alignment = alignment ?: alignmentValue,
                backgroundImageUrl = backgroundImageUrl,
                backgroundImageContentScale = scaleType,
                backgroundImageAlignment = backgroundImageAlignment,
                allowBackdropToClose = allowBackdropToClose,
                backgroundColor = backgroundColor,
                containerProperties = containerProperties,
                children = children,
                background = imageUiModel,
                transitionBackgroundColor = backgroundUiColor,
                overflow = property,
                propertiesTransition = this.propertiesTransition?.let { propertiesTransitionValue ->
                    transformColumnPropertiesNew(
                        generalProperties = propertiesTransitionValue.value.first,
                        containerProperties = propertiesTransitionValue.value.second
                    )
                },
                transition = this.propertiesTransition?.transitionDuration ?: 0
            )
        }
        is BottomSheetModel -> toBottomSheetUiModel(isDark = isDark)
        is OneByOneModel -> toOneByOneUiModel(isDark = isDark)
        is ImageModel -> run {
            // Images may have no property blocks at all. Box wrapping needs blocks, a background,
            // and a background image in the first block's default state.
            val imageProperties = this.properties
            val background = imageProperties?.firstOrNull()?.default?.background
            val backgroundImage = background?.backgroundImage
            if (imageProperties != null && background != null && backgroundImage != null) {
                // A background image is drawn by the wrapping box, so the image itself drops its background
                val properties = imageProperties.map { basicStateBlockModel ->
                    transformBlockStateGeneralProperties(
                        BasicStateBlockModel(
                            basicStateBlockModel.default.copy(background = null),
                            basicStateBlockModel.pressed?.copy(background = null),
                            basicStateBlockModel.hovered?.copy(background = null),
                            basicStateBlockModel.focussed?.copy(background = null),
                            basicStateBlockModel.disabled?.copy(background = null)
                        ),
                        isDark
                    )
                }
                // This return leaves toUiModel with the wrapped image; properties[0] exists
                // because the background came from the first block. Blank or null alt text gives
                // no content description.
                return ImageUiModel(
                    properties = properties,
                    imageUrl = getUiThemeUrl(url, isDark),
                    imgContentDescription = if (!alt.isNullOrBlank()) alt else null,
                    contentScale = contentScale
                ).toBoxUiModel(
                    properties = properties[0].default,
                    background = background,
                    isDark = isDark,
                )
            } else {
                // Without a background image the blocks keep their backgrounds, and a null block
                // list stays null.
                ImageUiModel(
                    properties = imageProperties?.map { transformBlockStateGeneralProperties(it, isDark) },
                    imageUrl = getUiThemeUrl(url, isDark),
                    imgContentDescription = if (!alt.isNullOrBlank()) alt else null,
                    contentScale = contentScale
                )
            }
        }
        is WhenModel -> toWhenUiModel(isDark = isDark)
        is ZStackModel -> toZStackUiModel(isDark = isDark)
        is CarouselModel -> toCarouselUiModel(isDark = isDark)
        is GroupedModel -> toGroupedUiModel(isDark = isDark)
        is IconModel.Data -> toIconUiModel(isDark = isDark)
    }
}

/**
 * Flattens the default state of a stateless block, together with the default values of the
 * matching container block, into a value model. Gap is not passed here, and a null stateless block
 * yields Start arrangement and alignment with no border, shadow or blur.
 */
internal fun transformStatelessStyleContainerProperties(
    properties: StatelessStylingBlock<GeneralPropertiesModel>,
    stateless: ContainerPropertiesStateless?
): StatelessStyleUiModel<ContainerPropertiesUiModel> {
    return StatelessStyleUiModel(
        transformColumnPropertiesNew(
            generalProperties = properties.default,
            containerProperties = ContainerPropertiesModel(
                alignment = stateless?.alignments?.default,
                arrangement = stateless?.arrangements?.default,
                borderPropertiesModel = stateless?.borderPropertiesModels?.default,
                shadow = stateless?.shadows?.default,
                blur = stateless?.blurs?.default
            )
        )
    )
}

/**
 * Stateless counterpart of transformBlockStateContainerProperties: only a default state exists, so
 * the result wraps a single GeneralPropertiesUiModel whose modifier includes whichever of shadow,
 * border and blur are given.
 */
internal fun transformStatelessStyleContainerProperties(
    properties: StatelessStylingBlock<GeneralPropertiesModel>,
    shadow: StatelessStylingBlock<ContainerShadowModel>?,
    border: StatelessStylingBlock<BorderPropertiesModel>?,
    blur: StatelessStylingBlock<Float>?,
    isDark: Boolean
): StatelessStyleUiModel<GeneralPropertiesUiModel> {
    val default = properties.default
    return StatelessStyleUiModel(
        GeneralPropertiesUiModel(
            weight = default.childPropertiesModel?.weight,
            layoutModifier = transformContainerProperties(
                properties = default,
                shadow = shadow?.default,
                border = border?.default,
                blur = blur?.default,
                isDark = isDark
            ),
            alignSelf = getVerticalSelfAlignment(self = default.childPropertiesModel?.verticalAlignSelf),
            justifySelf = getHorizontalSelfAlignment(self = default.childPropertiesModel?.horizontalAlignSelf)
        )
    )
}

/**
 * Builds the modifier without shadow, border or blur and copies weight and self alignments from
 * the child properties; null child properties leave all three null.
 */
internal fun GeneralPropertiesModel.generalPropertiesUiModel(isDark: Boolean): GeneralPropertiesUiModel {
    return GeneralPropertiesUiModel(
        weight = childPropertiesModel?.weight,
        layoutModifier = transformGeneralProperties(
            properties = this,
            isDark = isDark
        ),
        alignSelf = getVerticalSelfAlignment(self = this.childPropertiesModel?.verticalAlignSelf),
        justifySelf = getHorizontalSelfAlignment(self = this.childPropertiesModel?.horizontalAlignSelf)
    )
}

/**
 * Turns general properties into a Modifier chain whose order matters, because Compose applies
 * modifiers from the outside in: margin as outer padding, then offset, size limits, size modes,
 * percentages, rotation, the background, and last the inner padding. So the background fills the
 * padding area but not the margin. Unlike transformContainerProperties, wrap-content aligns to the
 * top or start and no shape, shadow, border or blur is applied.
 */
internal fun transformGeneralProperties(
    properties: GeneralPropertiesModel,
    isDark: Boolean
): Modifier {
    var modifier: Modifier = Modifier
    // When spacing exists its margin is always applied, including zero sides.
    properties.spacing?.apply {
        modifier = modifier.padding(
            start = this.margin.start.dp,
            top = this.margin.top.dp,
            end = this.margin.end.dp,
            bottom = this.margin.bottom.dp
        )
    }
    properties.spacing?.apply {
        modifier = modifier.offset(x = this.offset.x.dp, y = this.offset.y.dp)
    }
    // Minimum and maximum sizes are separate constraints, each minimum applied before the matching
    // maximum.
    properties.dimension?.minWidth?.let {
        modifier = modifier.widthIn(min = it.dp)
    }
    properties.dimension?.minHeight?.let {
        modifier = modifier.heightIn(min = it.dp)
    }
    properties.dimension?.maxWidth?.let {
        modifier = modifier.widthIn(max = it.dp)
    }
    properties.dimension?.maxHeight?.let {
        modifier = modifier.heightIn(max = it.dp)
    }
    // Height modes other than WrapContent and FillContent leave the modifier unchanged.
    properties.dimension?.height?.let {
        modifier = when {
            it == Height.WrapContent -> modifier.wrapContentHeight(align = Alignment.Top)
            it == Height.FillContent -> modifier.fillMaxHeight()
            else -> modifier
        }
    }
    properties.dimension?.fixHeight?.let {
        modifier = modifier.height(it.dp)
    }
    properties.dimension?.width?.let {
        modifier = when {
            it == Width.WrapContent -> modifier.wrapContentWidth(align = Alignment.Start)
            it == Width.FillContent -> modifier.fillMaxWidth()
            else -> modifier
        }
    }
    properties.dimension?.fixWidth?.let {
        modifier = modifier.width(it.dp)
    }
    // Percentages are passed straight through as fractions, so 0.5 fills half the available
    // height; nothing is divided by 100.
    properties.dimension?.percentageHeight?.let {
        modifier = modifier.fillMaxHeight(fraction = it.toFloat())
    }
    properties.dimension?.percentageWidth?.let {
        modifier = modifier.fillMaxWidth(fraction = it.toFloat())
    }
    // rotateZ is in degrees, as Modifier.rotate expects, and rotates only the drawing, not the
    // layout size.
    properties.dimension?.rotateZ?.let {
        modifier = modifier.rotate(it.toFloat())
    }

    // When a background image is present, or the colour cannot be resolved, the background gets
    // Color.Unspecified and paints no colour.
    val background = properties.background
    modifier = modifier.background(
        color = when {
            background?.backgroundImage != null -> Color.Unspecified
            else ->
                background?.backgroundColor
                    ?.let { getUiThemeColor(it, isDark) }
                    ?.let { getColor(it) }
                    ?: Color.Unspecified
        },
        shape = RectangleShape
    )
    // Inner padding comes last, so it lies inside the background.
    properties.spacing?.let {
        modifier = modifier.padding(
            start = it.padding.start.dp,
            top = it.padding.top.dp,
            end = it.padding.end.dp,
            bottom = it.padding.bottom.dp,
        )
    }
    return modifier
}

/**
 * Builds the same chain as transformGeneralProperties, adding a shadow, a shaped background, a
 * border and a blur. Here wrap-content uses the centred default alignment of wrapContentWidth and
 * wrapContentHeight. From the outside in, the order is margin, offset, size rules, rotation,
 * shadow, background, border, blur and inner padding.
 */
internal fun transformContainerProperties(
    properties: GeneralPropertiesModel,
    shadow: ContainerShadowModel?,
    border: BorderPropertiesModel?,
    blur: Float?,
    isDark: Boolean
): Modifier {
    var modifier: Modifier = Modifier
    properties.spacing?.apply {
        modifier = modifier.padding(
            start = this.margin.start.dp,
            top = this.margin.top.dp,
            end = this.margin.end.dp,
            bottom = this.margin.bottom.dp
        )
    }
    properties.spacing?.apply {
        modifier = modifier.offset(x = this.offset.x.dp, y = this.offset.y.dp)
    }
    properties.dimension?.minWidth?.let {
        modifier = modifier.widthIn(min = it.dp)
    }
    properties.dimension?.minHeight?.let {
        modifier = modifier.heightIn(min = it.dp)
    }
    properties.dimension?.maxWidth?.let {
        modifier = modifier.widthIn(max = it.dp)
    }
    properties.dimension?.maxHeight?.let {
        modifier = modifier.heightIn(max = it.dp)
    }
    properties.dimension?.height?.let {
        modifier = when {
            it == Height.WrapContent -> modifier.wrapContentHeight()
            it == Height.FillContent -> modifier.fillMaxHeight()
            else -> modifier
        }
    }
    properties.dimension?.fixHeight?.let {
        modifier = modifier.height(it.dp)
    }
    properties.dimension?.width?.let {
        modifier = when {
            it == Width.WrapContent -> modifier.wrapContentWidth()
            it == Width.FillContent -> modifier.fillMaxWidth()
            else -> modifier
        }
    }
    properties.dimension?.fixWidth?.let {
        modifier = modifier.width(it.dp)
    }
    properties.dimension?.percentageHeight?.let {
        modifier = modifier.fillMaxHeight(fraction = it.toFloat())
    }
    properties.dimension?.percentageWidth?.let {
        modifier = modifier.fillMaxWidth(fraction = it.toFloat())
    }
    properties.dimension?.rotateZ?.let {
        modifier = modifier.rotate(it.toFloat())
    }

    // The shadow comes before the background, so it is drawn underneath it; missing spread and
    // blur radii become 0.dp.
    shadow?.let {
        modifier = modifier.coloredShadow(
            shadowRadius = it.spreadRadius?.toFloat()?.dp ?: 0.dp,
            offsetX = it.offset.x.dp,
            offsetY = it.offset.y.dp,
            blurRadius = it.blurRadius?.toFloat()?.dp ?: 0.dp,
            color = getUiThemeColor(it.color, isDark)?.let { color -> getColor(color) }
                ?: Color.Unspecified
        )
    }

    // The border also decides the shape of the background and the clip. A positive radius rounds
    // all corners, or only the top two when useTopCornerRadius is set, and a zero radius or no
    // border gives a rectangle. For example, radius 12 with useTopCornerRadius gives 12 dp top
    // corners and square bottom corners.
    val shape =
        border?.let {
            if (it.borderRadius > 0f) {
                if (!it.useTopCornerRadius) RoundedCornerShape(it.borderRadius.dp)
                else RoundedCornerShape(
                    topStart = it.borderRadius.dp,
                    topEnd = it.borderRadius.dp
                )
            } else {
                RectangleShape
            }
        } ?: RectangleShape

    val background = properties.background
    modifier = modifier.background(
        color = when {
            background?.backgroundImage != null -> Color.Unspecified
            else ->
                background?.backgroundColor
                    ?.let { getUiThemeColor(it, isDark) }
                    ?.let { getColor(it) }
                    ?: Color.Unspecified
        },
        shape
    )

    // The border follows the background, so it is drawn over the fill, and its clip confines
    // everything later in the chain, content included.
    border?.let {
        val borderColor =
            getUiThemeColor(it.borderColor, isDark)?.let { color -> getColor(color) } ?: Color.Unspecified
        val borderUiModelStyle =
            if (it.borderStyle == BorderStyleModel.Dashed) BorderStyleUiModel.Dashed
            else BorderStyleUiModel.Solid
        modifier = modifier.then(
            multiDimensionalBorder(
                borderWidth = it.borderWidth,
                borderColor = borderColor,
                borderRadius = it.borderRadius,
                borderStyle = borderUiModelStyle,
                borderShape = shape
            )
        )
    }

    blur?.let {
        // Below Android 12 blur is not supported, so it is approximated by fading
        modifier = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            // Each blur unit multiplies opacity by 0.75: blur 2 gives alpha 0.5625, and blur 0
            // leaves full opacity.
            modifier.alpha(1f * 0.75.pow(it.toDouble()).toFloat())
        } else {
            // On Android 12 and above the value is used as a real blur radius in dp.
            modifier.blur(it.dp)
        }
    }
    // Inner padding is applied last, inside the background, border and blur.
    properties.spacing?.let {
        modifier = modifier.padding(
            start = it.padding.start.dp,
            top = it.padding.top.dp,
            end = it.padding.end.dp,
            bottom = it.padding.bottom.dp,
        )
    }
    return modifier
}

/**
 * Stretch, like Start, maps to Start, since Alignment.Horizontal has no stretch value.
 */
internal fun AlignmentUiModel.toHorizontalAlignment(): Alignment.Horizontal {
    return when (this) {
        AlignmentUiModel.Center -> Alignment.CenterHorizontally
        AlignmentUiModel.End -> Alignment.End
        else -> Alignment.Start
    }
}

/**
 * Vertical counterpart: Center becomes CenterVertically, End becomes Bottom, and Stretch and Start
 * become Top.
 */
internal fun AlignmentUiModel.toVerticalAlignment(): Alignment.Vertical {
    return when (this) {
        AlignmentUiModel.Center -> Alignment.CenterVertically
        AlignmentUiModel.End -> Alignment.Bottom
        else -> Alignment.Top
    }
}

/**
 * Maps a link target to an integer code: Default gives 1, Blank gives 3, and null or any other
 * target gives 2.
 */
internal fun getLinkTarget(
    linkTarget: LinkTarget?
): Int = when (linkTarget) {
    LinkTarget.Default -> 1
    LinkTarget.Blank -> 3
    else -> 2
}
