/*
 * Converts network styling blocks for the general layout properties (dimension, spacing, flex
 * child and background) into domain models, one model per interaction state. The list mapper walks
 * blocks in order and keeps running merged values per state in local variables, so each block
 * builds on the blocks before it. It then hands a rebuilt block to the single-block mapper. That
 * mapper combines each non-null state with the default through additiveDeepCopy and passes the
 * four property groups to toGeneralPropertiesModel. From there the work goes to the width, height,
 * padding, offset, background and colour helpers further down.
 */
package com.raltetia.data.impl.repository.mapper

import com.raltetia.network.model.NetworkGeneralPropertiesKt.additiveDeepCopy
import com.raltetia.core.model.layout.BackgroundImageModel
import com.raltetia.core.model.layout.BackgroundImagePositionModel
import com.raltetia.core.model.layout.BackgroundImageScaleTypeModel
import com.raltetia.core.model.layout.BackgroundPropertiesModel
import com.raltetia.core.model.layout.BasicStateBlockModel
import com.raltetia.core.model.layout.ContainerChildPropertiesModel
import com.raltetia.core.model.layout.DimensionPropertiesModel
import com.raltetia.core.model.layout.GeneralPropertiesModel
import com.raltetia.core.model.layout.Height
import com.raltetia.core.model.layout.HorizontalAlignSelf
import com.raltetia.core.model.layout.Offset
import com.raltetia.core.model.layout.Padding
import com.raltetia.core.model.layout.SpacingPropertiesModel
import com.raltetia.core.model.layout.ThemeColorModel
import com.raltetia.core.model.layout.ThemeUrlModel
import com.raltetia.core.model.layout.VerticalAlignSelf
import com.raltetia.core.model.layout.Width
import com.raltetia.core.utilities.Utils
import com.raltetia.network.model.BackgroundImagePosition
import com.raltetia.network.model.BackgroundImageScale
import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.DimensionHeightFitValue
import com.raltetia.network.model.DimensionHeightValue
import com.raltetia.network.model.DimensionStylingProperties
import com.raltetia.network.model.DimensionWidthFitValue
import com.raltetia.network.model.DimensionWidthValue
import com.raltetia.network.model.FlexAlignment
import com.raltetia.network.model.FlexChildStylingProperties
import com.raltetia.network.model.NetworkGeneralProperties
import com.raltetia.network.model.SpacingStylingProperties
import com.raltetia.network.model.ThemeColor

// Each non-default state is layered on top of the default state's properties.
@Suppress("LongMethod")
internal fun BasicStateStylingBlock<NetworkGeneralProperties>.toGeneralPropertiesBlockStateModel(
): BasicStateBlockModel<GeneralPropertiesModel> =
    BasicStateBlockModel(
        default = toGeneralPropertiesModel(
            this.default.dimension,
            this.default.spacing,
            this.default.flexChild,
            this.default.background,
        ),
        pressed = this.pressed?.let {
            // The state's own group is passed first and the default's group second. A null pressed
            // state skips this entirely and leaves pressed null in the model.
            toGeneralPropertiesModel(
                additiveDeepCopy(it.dimension, this.default.dimension),
                additiveDeepCopy(it.spacing, this.default.spacing),
                additiveDeepCopy(it.flexChild, this.default.flexChild),
                additiveDeepCopy(it.background, this.default.background),
            )
        },
        hovered = this.hovered?.let {
            // Same merge as pressed, and each of the four groups is combined with its default
            // counterpart on its own.
            toGeneralPropertiesModel(
                additiveDeepCopy(it.dimension, this.default.dimension),
                additiveDeepCopy(it.spacing, this.default.spacing),
                additiveDeepCopy(it.flexChild, this.default.flexChild),
                additiveDeepCopy(it.background, this.default.background),
            )
        },
        focussed = this.focussed?.let {
            toGeneralPropertiesModel(
                additiveDeepCopy(it.dimension, this.default.dimension),
                additiveDeepCopy(it.spacing, this.default.spacing),
                additiveDeepCopy(it.flexChild, this.default.flexChild),
                additiveDeepCopy(it.background, this.default.background),
            )
        },
        disabled = this.disabled?.let {
            toGeneralPropertiesModel(
                additiveDeepCopy(it.dimension, this.default.dimension),
                additiveDeepCopy(it.spacing, this.default.spacing),
                additiveDeepCopy(it.flexChild, this.default.flexChild),
                additiveDeepCopy(it.background, this.default.background),
            )
        },
    )

// Each block's states accumulate on top of the same states of the preceding blocks.
internal fun List<BasicStateStylingBlock<NetworkGeneralProperties>>.toGeneralPropertiesBlockStateModel(
): List<BasicStateBlockModel<GeneralPropertiesModel>> {
    // Holds the merged default of the previous block. It is null for the first block, so that
    // block's default is combined with a null base.
    var first: NetworkGeneralProperties? = null
    // Carries the accumulated pressed state, which is written back into the block's pressed slot
    // below.
    var selected: NetworkGeneralProperties? = null
    var hovered: NetworkGeneralProperties? = null
    var focussed: NetworkGeneralProperties? = null
    var disabled: NetworkGeneralProperties? = null

    // map runs in list order and reassigns these captured variables on every block. Reordering the
    // list therefore changes the result for every later block.
    return map { block ->
        val defaultProperties = additiveDeepCopy(
            NetworkGeneralProperties(
                block.default.dimension,
                block.default.spacing,
                block.default.flexChild,
                block.default.background,
            ),
            first,
        ) as NetworkGeneralProperties
        // Saved so the next block's default is combined with this already merged default rather
        // than only with this block's own values.
        first = defaultProperties

        // When this block has no pressed state, null is passed as the first argument and the
        // running value from earlier blocks as the base.
        selected = additiveDeepCopy(
            block.pressed?.let { pressed ->
                NetworkGeneralProperties(
                    pressed.dimension,
                    pressed.spacing,
                    pressed.flexChild,
                    pressed.background,
                )
            },
            selected,
        )

        hovered = additiveDeepCopy(
            block.hovered?.let { hover ->
                NetworkGeneralProperties(
                    hover.dimension,
                    hover.spacing,
                    hover.flexChild,
                    hover.background,
                )
            },
            hovered,
        )

        focussed = additiveDeepCopy(
            block.focussed?.let { focus ->
                NetworkGeneralProperties(
                    focus.dimension,
                    focus.spacing,
                    focus.flexChild,
                    focus.background,
                )
            },
            focussed,
        )

        disabled = additiveDeepCopy(
            block.disabled?.let { dis ->
                NetworkGeneralProperties(
                    dis.dimension,
                    dis.spacing,
                    dis.flexChild,
                    dis.background,
                )
            },
            disabled,
        )

        // The single-block mapper merges these accumulated states with the accumulated default
        // once more, so each state also picks up defaults from all earlier blocks.
        BasicStateStylingBlock(
            default = defaultProperties,
            pressed = selected,
            hovered = hovered,
            focussed = focussed,
            disabled = disabled,
        ).toGeneralPropertiesBlockStateModel()
    }
}

/**
 * Each group is mapped on its own. A null spacing, flex or background gives a null field, but a
 * null dimension still yields a DimensionPropertiesModel.
 */
@Suppress("CyclomaticComplexMethod")
internal fun toGeneralPropertiesModel(
    dimension: DimensionStylingProperties?,
    spacing: SpacingStylingProperties?,
    flex: FlexChildStylingProperties?,
    background: BackgroundStylingProperties?,
) = GeneralPropertiesModel(
    dimension = if (dimension != null) {
        DimensionPropertiesModel(
            width = if (dimension.width is DimensionWidthValue.Fit) {
                getWidth(dimensionFit = dimension.width)
            } else {
                null
            },
            fixWidth = (dimension.width as? DimensionWidthValue.Fixed)?.value?.toInt(),
            percentageWidth = (dimension.width as? DimensionWidthValue.Percentage)?.value?.div(100f),
            minWidth = dimension.minWidth?.toInt(),
            maxWidth = dimension.maxWidth?.toInt(),
            height = if (dimension.height is DimensionHeightValue.Fit) {
                getHeight(fit = dimension.height)
            } else {
                null
            },
            fixHeight = (dimension.height as? DimensionHeightValue.Fixed)?.value?.toInt(),
            percentageHeight = (dimension.height as? DimensionHeightValue.Percentage)?.value?.div(100f),
            minHeight = dimension.minHeight?.toInt(),
            maxHeight = dimension.maxHeight?.toInt(),
            rotateZ = dimension.rotateZ,
        )
    } else {
        // getWidth(null) and getHeight(null) both return null, so this model carries no size and
        // only the model's own defaults for the other fields.
        DimensionPropertiesModel(
            width = getWidth(null),
            height = getHeight(null),
        )
    },
    spacing = spacing?.let {
        // Padding and margin share the shorthand parser. An offset of "4 8" gives Offset(4, 8),
        // "4" gives Offset(4, 0), non-numeric tokens become 0 and a missing offset gives Offset(0,
        // 0).
        SpacingPropertiesModel(
            padding = getPaddingValue(it.padding),
            margin = getPaddingValue(it.margin),
            offset = it.offset?.let { offset ->
                splitValues(offset, 2).run {
                    Offset(getOrNull(0) ?: 0, getOrNull(1) ?: 0)
                }
            } ?: Offset(0, 0),
        )
    },
    childPropertiesModel = flex?.let {
        ContainerChildPropertiesModel(
            weight = it.weight,
            order = it.order,
            horizontalAlignSelf = when (it.alignSelf) {
                // The same alignSelf value feeds both axes. For example, FlexStart becomes Start
                // horizontally and Top vertically, and a null alignSelf leaves both null.
                FlexAlignment.Center -> HorizontalAlignSelf.Center
                FlexAlignment.FlexStart -> HorizontalAlignSelf.Start
                FlexAlignment.FlexEnd -> HorizontalAlignSelf.End
                FlexAlignment.Stretch -> HorizontalAlignSelf.Stretch
                null -> {
                    null
                }
            },
            verticalAlignSelf = when (it.alignSelf) {
                FlexAlignment.Center -> VerticalAlignSelf.Center
                FlexAlignment.FlexStart -> VerticalAlignSelf.Top
                FlexAlignment.FlexEnd -> VerticalAlignSelf.Bottom
                FlexAlignment.Stretch -> VerticalAlignSelf.Stretch
                null -> {
                    null
                }
            },
        )
    },
    background = background?.toBackgroundPropertiesModel(),
)

/**
 * Maps colour, image URLs, position and scale one to one. A null backgroundColor or
 * backgroundImage gives null, and a malformed colour makes the whole mapping throw
 * IllegalArgumentException.
 */
@Suppress("ComplexCondition")
fun BackgroundStylingProperties.toBackgroundPropertiesModel(): BackgroundPropertiesModel =
    BackgroundPropertiesModel(
        backgroundColor = if (backgroundColor != null) backgroundColor.toThemeColorModel() else null,
        backgroundImage = backgroundImage?.let { image ->
            BackgroundImageModel(
                url = image.url.run {
                    ThemeUrlModel(
                        light = light,
                        dark = dark,
                    )
                },
                position = image.position?.let { pos ->
                    when (pos) {
                        // A null position gives a null position model. Every network position has
                        // exactly one model counterpart.
                        BackgroundImagePosition.Top -> BackgroundImagePositionModel.Top
                        BackgroundImagePosition.Right -> BackgroundImagePositionModel.Right
                        BackgroundImagePosition.Bottom -> BackgroundImagePositionModel.Bottom
                        BackgroundImagePosition.Left -> BackgroundImagePositionModel.Left
                        BackgroundImagePosition.Center -> BackgroundImagePositionModel.Center
                        BackgroundImagePosition.TopRight -> BackgroundImagePositionModel.TopRight
                        BackgroundImagePosition.TopLeft -> BackgroundImagePositionModel.TopLeft
                        BackgroundImagePosition.BottomLeft -> BackgroundImagePositionModel.BottomLeft
                        BackgroundImagePosition.BottomRight -> BackgroundImagePositionModel.BottomRight
                    }
                },
                scaleType = image.scale?.let { scale ->
                    when (scale) {
                        // A null scale gives a null scaleType.
                        BackgroundImageScale.Crop -> BackgroundImageScaleTypeModel.Crop
                        BackgroundImageScale.Fit -> BackgroundImageScaleTypeModel.Fit
                        BackgroundImageScale.Fill -> BackgroundImageScaleTypeModel.Fill
                    }
                },
            )
        },
    )

// Validates both colour values before building the model.
internal fun ThemeColor?.toThemeColorModel(): ThemeColorModel =
    if (this != null) {
        // The parse results are discarded, and these calls serve only to make invalid strings
        // throw. The stored model keeps the original strings.
        try {
            Utils.parseColor(light)
            // A null dark value is allowed and is not parsed.
            dark?.let { Utils.parseColor(it) }
            ThemeColorModel(light, dark)
        } catch (e: Exception) {
            // Any exception from either parse is replaced by this one, whose message includes the
            // ThemeColor.
            throw IllegalArgumentException("Error parsing color $this")
        }
    } else {
        // A null receiver yields a model with both values null rather than a null model.
        // toBackgroundPropertiesModel checks for null first and never takes this path.
        ThemeColorModel(null, null)
    }

// Follows the CSS shorthand: one, two, three or four space separated values.
internal fun getPaddingValue(padding: String?): Padding =
    padding?.run {
        // Only the first four tokens are used. "4 8" gives Padding(4, 8, 4, 8), and "1 2 3" gives
        // Padding(1, 2, 3, 2).
        splitValues(this, 4).run {
            when (size) {
                // One token is applied to all four sides, and a non-numeric token gives zeros all
                // round.
                1 -> getOrNull(0).run {
                    Padding(this ?: 0, this ?: 0, this ?: 0, this ?: 0)
                }
                // Two tokens: the first is used for the first and third sides, the second for the
                // second and fourth.
                2 -> {
                    val vertical = getOrNull(0) ?: 0
                    val horizontal = getOrNull(1) ?: 0
                    Padding(vertical, horizontal, vertical, horizontal)
                }
                // A double space adds an empty token, so "4  8" takes this branch and gives
                // Padding(4, 0, 8, 0).
                3 -> {
                    val top = getOrNull(0) ?: 0
                    val horizontal = getOrNull(1) ?: 0
                    val bottom = getOrNull(2) ?: 0
                    Padding(top, horizontal, bottom, horizontal)
                }
                // Any token that does not parse as an integer becomes 0 here, for example "1 x 3
                // 4" gives Padding(1, 0, 3, 4).
                4 -> Padding(
                    getOrNull(0) ?: 0,
                    getOrNull(1) ?: 0,
                    getOrNull(2) ?: 0,
                    getOrNull(3) ?: 0,
                )
                else -> Padding(0, 0, 0, 0)
            }
        }
    } ?: Padding(0, 0, 0, 0)

/**
 * Returns null when either the Fit wrapper or its value is null. FitWidth maps to FillContent.
 */
internal fun getWidth(
    dimensionFit: DimensionWidthValue.Fit?,
): Width? = dimensionFit?.value?.let { fit ->
    when (fit) {
        DimensionWidthFitValue.WrapContent -> Width.WrapContent.INSTANCE
        DimensionWidthFitValue.FitWidth -> Width.FillContent.INSTANCE
    }
}

/**
 * Only a null wrapper gives null here, because h.value is matched directly. FitHeight maps to
 * FillContent.
 */
internal fun getHeight(
    fit: DimensionHeightValue.Fit?,
): Height? = fit?.let { h ->
    when (h.value) {
        DimensionHeightFitValue.WrapContent -> Height.WrapContent
        DimensionHeightFitValue.FitHeight -> Height.FillContent
    }
}

/**
 * Splits on single spaces only, so runs of spaces produce empty tokens. Truncation happens before
 * parsing, and any non-integer token becomes null for the callers to replace with 0.
 */
internal fun splitValues(value: String, limit: Int): List<Int?> =
    value.split(' ').take(limit).map { it.toIntOrNull() }
