/*
 * Turns text layout models into UI models for rendering, and chooses a content alpha from the
 * theme. Small mappers convert optional style choices into Compose values, using Unspecified, null
 * or a default when a choice is absent. toTextUiModel drives the conversion: it transforms the
 * general properties of each state block and builds text styling for every state through
 * transformBlockStateTextProperties and textStylingUiModel. It adds link styling for Rich text,
 * and wraps the result with toBoxUiModel when the first properties block carries a background
 * image. getTransformText applies text casing to bound text before it is stored.
 */
package androidx.compose.material

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

import com.raltetia.core.model.databinding.BindData
import com.raltetia.core.model.databinding.BindData.Undefined
import com.raltetia.core.model.databinding.BindData.Value
import com.raltetia.core.model.layout.BackgroundPropertiesModel
import com.raltetia.core.model.layout.BaselineTextAlign
import com.raltetia.core.model.layout.BasicStateBlockModel
import com.raltetia.core.model.layout.FontStyleModel
import com.raltetia.core.model.layout.FontWeightModel
import com.raltetia.core.model.layout.GeneralPropertiesModel
import com.raltetia.core.model.layout.HorizontalTextAlign
import com.raltetia.core.model.layout.TextDecorationModel
import com.raltetia.core.model.layout.TextModel
import com.raltetia.core.model.layout.TextModel.Basic
import com.raltetia.core.model.layout.TextModel.Rich
import com.raltetia.core.model.layout.TextStylingPropertiesModel
import com.raltetia.core.model.layout.TextTransform
import com.raltetia.core.model.layout.getUiThemeColor
import com.raltetia.core.uimodel.BasicStateBlockUiModel
import com.raltetia.core.uimodel.BasicTextUiModel
import com.raltetia.core.uimodel.BindDataUiModel
import com.raltetia.core.uimodel.BlockStateUiModel
import com.raltetia.core.uimodel.RichTextUiModel
import com.raltetia.core.uimodel.TextStylingUiModel
import com.raltetia.core.uimodel.TextTransformUiModel
import com.raltetia.core.uimodel.toBoxUiModel
import com.raltetia.core.uimodel.transformBindingData
import com.raltetia.core.uimodel.transformBlockStateGeneralProperties
import com.raltetia.core.uimodel.getColor
import com.raltetia.core.uimodel.getLinkTarget

/**
 * Holds no state; only disabled and contentAlpha read composition locals, so only they must be
 * called from a composable.
 */
object ContentAlpha {
    /**
     * The disabled content alpha; the same value is used for light and dark themes.
     */
    val disabled: Float
        /**
         * Both arguments are equal, so the luminance check cannot change the result: it is always
         * 0.38.
         */
        @Composable get() = contentAlpha(0.38f, 0.38f)

    /**
     * Picks primaryAlpha for a light theme with content luminance above 0.5, or a dark theme with
     * luminance below 0.5, and fallbackAlpha otherwise. Example: black content (luminance 0) in a
     * light theme fails the check and gets fallbackAlpha; a luminance of exactly 0.5 gets
     * fallbackAlpha in either theme.
     */
    @Composable
    fun contentAlpha(primaryAlpha: Float, fallbackAlpha: Float): Float {
        val contentColor = LocalContentColor.current
        return if (when {
                LocalColors.current.isLight -> {
                    contentColor.luminance() > 0.5
                }

                else -> {
                    contentColor.luminance() < 0.5
                }
            }
        ) primaryAlpha else fallbackAlpha
    }

    /**
     * A missing alignment is treated like Baseline; the result becomes the multiplier of the
     * BaselineShift built in the styling methods.
     */
    fun getBaselineShift(baselineShift: BaselineTextAlign?): Float {
        return when (baselineShift) {
            BaselineTextAlign.Baseline -> 0.0f
            BaselineTextAlign.Super -> 0.5f
            BaselineTextAlign.Sub -> -0.5f
            null -> 0.0f
        }
    }

    /**
     * Takes a non-null model, so every styling path needs fontStyle set.
     */
    fun getFontStyle(fontStyle: FontStyleModel): FontStyle {
        return when (fontStyle) {
            FontStyleModel.Italic -> FontStyle.Italic
            FontStyleModel.Normal -> FontStyle.Normal
        }
    }

    /**
     * Null stays null, leaving the weight unset; W100 through W900 map to the Compose weights of
     * the same numeric value.
     */
    fun getFontWeight(fontWeight: FontWeightModel?): FontWeight? {
        return fontWeight?.let {
            when (fontWeight) {
                FontWeightModel.W100 -> FontWeight.Thin
                FontWeightModel.W200 -> FontWeight.ExtraLight
                FontWeightModel.W300 -> FontWeight.Light
                FontWeightModel.W400 -> FontWeight.Normal
                FontWeightModel.W500 -> FontWeight.Medium
                FontWeightModel.W600 -> FontWeight.SemiBold
                FontWeightModel.W700 -> FontWeight.Bold
                FontWeightModel.W800 -> FontWeight.ExtraBold
                FontWeightModel.W900 -> FontWeight.Black
            }
        }
    }

    // Returns the raw value of the matching Compose TextAlign
    fun getTextAlignment(textAlignment: HorizontalTextAlign): Int {
        // Every alignment has its own value and no null is accepted, so horizontalTextAlign must
        // be present on each styling model.
        return when (textAlignment) {
            HorizontalTextAlign.Center -> 3
            HorizontalTextAlign.End -> 6
            HorizontalTextAlign.Justify -> 4
            HorizontalTextAlign.Left -> 1
            HorizontalTextAlign.Right -> 2
            HorizontalTextAlign.Start -> 5
        }
    }

    /**
     * Null passes through as null, unlike TextDecorationModel.None, which maps to an explicit
     * TextDecoration.None.
     */
    fun getTextDecoration(textDecoration: TextDecorationModel?): TextDecoration? {
        return textDecoration?.let {
            textDecoration.let {
                when (textDecoration) {
                    TextDecorationModel.None -> TextDecoration.None
                    TextDecorationModel.StrikeThrough -> TextDecoration.LineThrough
                    TextDecorationModel.Underline -> TextDecoration.Underline
                }
            }
        }
    }

    /**
     * Null and None both yield TextTransformUiModel.None, so the stored transform is never null.
     */
    fun getTextTransformModel(transform: TextTransform?): TextTransformUiModel {
        return transform?.let {
            when (transform) {
                TextTransform.Lowercase -> TextTransformUiModel.Lowercase
                TextTransform.Uppercase -> TextTransformUiModel.UpperCase
                TextTransform.None -> TextTransformUiModel.None
                TextTransform.Capitalize -> TextTransformUiModel.Capitalize
            }
        } ?: TextTransformUiModel.None
    }

    /**
     * Applies casing only to literal Value text; State data goes through transformBindingData
     * unchanged and Undefined stays Undefined. With a null transform, every kind of data is passed
     * to transformBindingData directly.
     */
    fun getTransformText(data: BindData, transform: TextTransform?): BindDataUiModel {
        transform?.let {
            return when (data) {
                is Value -> {
                    // A null text becomes an empty string, so a Value input always yields a Value
                    // output.
                    var text = data.text ?: ""
                    when (transform) {
                        TextTransform.Capitalize -> {
                            // Capitalizes every space-separated word
                            text = text.split(" ").joinToString(" ", transform = { word ->
                                word.replaceFirstChar { it.uppercase() }
                            })
                            BindDataUiModel.Value(text)
                        }
                        // Kotlin's lowercase and uppercase use the invariant locale, so results do
                        // not depend on the device language.
                        TextTransform.Lowercase -> BindDataUiModel.Value(text.lowercase())
                        TextTransform.Uppercase -> BindDataUiModel.Value(text.uppercase())
                        TextTransform.None -> BindDataUiModel.Value(text)
                    }
                }
                is BindData.State -> transformBindingData(data)
                is Undefined -> BindDataUiModel.Undefined
            }
        } ?: run {
            return transformBindingData(data)
        }
    }

    /**
     * Maps one state's styling to UI values. Each numeric size becomes sp, or TextUnit.Unspecified
     * when absent, and a missing line limit becomes Int.MAX_VALUE. The color is resolved through
     * getUiThemeColor, the only use of fontScaling, and then getColor, falling back to
     * Color.Unspecified.
     */
    fun textStylingUiModel(
        styles: TextStylingPropertiesModel,
        data: BindData,
        fontScaling: Boolean
    ): TextStylingUiModel {
        // The transform is applied to the text here and also recorded as textTransform in the
        // result.
        val text = getTransformText(data, styles.textTransform)
        return TextStylingUiModel(
            text = text,
            textColor = styles.textColor?.let { getUiThemeColor(it, fontScaling)}?.let { getColor(it) }
                ?: Color.Unspecified,
            lineHeight = styles.lineHeight?.let { lineHeight ->
                (lineHeight.sp)
            } ?: TextUnit.Unspecified,
            fontSize = styles.fontSize?.let { fontSize ->
                (fontSize.sp)
            } ?: TextUnit.Unspecified,
            fontWeight = getFontWeight(styles.fontWeight),
            overFlowLimit = styles.lineLimit?.toInt() ?: Int.MAX_VALUE,
            letterSpacing = styles.letterSpacing?.let { spacing ->
                spacing.sp
            } ?: TextUnit.Unspecified,
            textAlignment = getTextAlignment(styles.horizontalTextAlign),
            baselineShift = BaselineShift(getBaselineShift(styles.baselineTextAlign)),
            fontStyle = getFontStyle(styles.fontStyle),
            fontFamily = styles.fontFamily,
            textDecoration = getTextDecoration(styles.textDecoration),
            textTransform = getTextTransformModel(styles.textTransform)
        )
    }
    /**
     * Builds the per-state text styling for one style block. The default state must hold a
     * TextStylingPropertiesModel and is mapped inline with the same rules as textStylingUiModel.
     * Every other present state must hold one too and goes through textStylingUiModel. Each state
     * applies its own textTransform to the same data, so a pressed state can show different casing
     * from the default.
     */
    fun transformBlockStateTextProperties(data: BindData, styles: BasicStateBlockModel<*>, fontScaling: Boolean): BasicStateBlockUiModel {
        val base = styles.default as TextStylingPropertiesModel
        val text = getTransformText(data, base.textTransform)
        val baseModel = TextStylingUiModel(
            text = text,
            textColor = base.textColor?.let {
                base.textColor?.let { getUiThemeColor(it, fontScaling) }?.let { getColor(it) }
            } ?: Color.Unspecified,
            lineHeight = base.lineHeight?.let { lineHeight ->
                (lineHeight.sp)
            } ?: TextUnit.Unspecified,
            fontSize = base.fontSize?.let { fontSize ->
                (fontSize.sp)
            } ?: TextUnit.Unspecified,
            fontWeight = getFontWeight(base.fontWeight),
            overFlowLimit = base.lineLimit?.toInt() ?: Int.MAX_VALUE,
            letterSpacing = base.letterSpacing?.let { spacing ->
                spacing.sp
            } ?: TextUnit.Unspecified,
            textAlignment = getTextAlignment(base.horizontalTextAlign),
            baselineShift = BaselineShift(getBaselineShift(base.baselineTextAlign)),
            fontStyle = getFontStyle(base.fontStyle),
            fontFamily = base.fontFamily,
            textDecoration = getTextDecoration(base.textDecoration),
            textTransform = getTextTransformModel(base.textTransform)
        )
        // States absent from the block stay null in the result.
        val model = BasicStateBlockUiModel(
            default = baseModel,
            pressed = styles.pressed?.let {
                textStylingUiModel(it as TextStylingPropertiesModel, data, fontScaling)
            },
            hovered = styles.hovered?.let {
                textStylingUiModel(it as TextStylingPropertiesModel, data, fontScaling)
            },
            focussed = styles.focussed?.let {
                textStylingUiModel(it as TextStylingPropertiesModel, data, fontScaling)
            },
            disabled = styles.disabled?.let {
                textStylingUiModel(it as TextStylingPropertiesModel, data, fontScaling)
            }
        )
        return model
    }

    /**
     * Produces a BasicTextUiModel for Basic text and a RichTextUiModel otherwise, each possibly
     * wrapped by toBoxUiModel. A null properties list leaves the general block data null; an empty
     * style or link list falls back to one default state with untransformed text.
     */
    fun TextModel.toTextUiModel(fontScaling: Boolean): BlockStateUiModel {
        return with(this) {
            // Only the first properties entry is inspected, and its default must be a
            // GeneralPropertiesModel; that one image decides the path for every entry and for the
            // final wrapping.
            val backgroundImage = properties?.firstOrNull()?.let {
                (it.default as GeneralPropertiesModel).background
            }?.backgroundImage
            // With a background image, the general properties are copied before transforming
            val stateBlockUiModel = if (backgroundImage != null) {
                // Each entry is rebuilt from copies of its default and of every present state
                // before transformation; missing states stay null.
                properties?.map { basicStateBlockModel ->
                    val general = (basicStateBlockModel.default as GeneralPropertiesModel)
                    val default = general.copy()
                    val pressed =
                        (basicStateBlockModel.pressed as GeneralPropertiesModel?)?.copy()
                    val hovered =
                        (basicStateBlockModel.hovered as GeneralPropertiesModel?)?.copy()
                    val focussed =
                        (basicStateBlockModel.focussed as GeneralPropertiesModel?)?.copy()
                    val disabled =
                        (basicStateBlockModel.disabled as GeneralPropertiesModel?)?.copy()
                    transformBlockStateGeneralProperties(
                        BasicStateBlockModel(
                            default = default,
                            pressed = pressed,
                            hovered = hovered,
                            focussed = focussed,
                            disabled = disabled
                        ), fontScaling
                    )
                }
            } else {
                properties?.map {
                    transformBlockStateGeneralProperties(it, fontScaling)
                }
            }
            val modelStates = if (style.isNotEmpty()) {
                style.map { styles ->
                    transformBlockStateTextProperties(this@with.text, styles, fontScaling)
                }
            } else {
                // TextTransform.None keeps Value text as given, with null text becoming an empty
                // string; all other styling takes TextStylingUiModel's defaults.
                listOf(
                    BasicStateBlockUiModel(
                        TextStylingUiModel(
                            text = getTransformText(
                                data = this@with.text,
                                transform = TextTransform.None
                            )
                        )
                    )
                )
            }
            // Any model that is not Basic takes the rich path, but link styles are read only when
            // it is Rich.
            when (this@with) {
                is Basic -> {
                    if (backgroundImage != null) {
                        // The box takes the first converted block's default state as the text
                        // background, and the background of the first properties entry, the same
                        // entry whose image chose this branch.
                        BasicTextUiModel(
                            basicTextUiModelData = stateBlockUiModel,
                            textModels = modelStates
                        ).toBoxUiModel(
                            textBackground = stateBlockUiModel!![0].default,
                            backgroundProperties = properties?.firstOrNull()?.default?.background as BackgroundPropertiesModel,
                            fontScaling = fontScaling
                        )
                    } else {
                        BasicTextUiModel(
                            basicTextUiModelData = stateBlockUiModel,
                            textModels = modelStates
                        )
                    }

                }
                else -> {
                    // An empty or absent link style list falls back to the same single default
                    // state used for modelStates.
                    val linkState = if (this@with is Rich && this@with.linkStyle.isNotEmpty()) {
                        this@with.linkStyle.map { styles ->
                            transformBlockStateTextProperties(this@with.text, styles, fontScaling)
                        }
                    } else {
                        listOf(
                            BasicStateBlockUiModel(
                                TextStylingUiModel(
                                    text = getTransformText(
                                        data = this@with.text,
                                        transform = TextTransform.None
                                    )
                                )
                            )
                        )
                    }
                    // Converted through getLinkTarget in whichever branch below runs.
                    val linkBehaviour = this@with.linkBehavior
                    if (backgroundImage != null
                    ) {
                        RichTextUiModel(
                            basicTextUiModelData = stateBlockUiModel,
                            textModels = modelStates,
                            linkModels = linkState,
                            linkBehavior = getLinkTarget(linkBehaviour)
                        ).toBoxUiModel(
                            textBackground = stateBlockUiModel!![0].default,
                            backgroundProperties = properties?.firstOrNull()?.default?.background as BackgroundPropertiesModel,
                            fontScaling = fontScaling
                        )
                    } else {
                        RichTextUiModel(
                            basicTextUiModelData = stateBlockUiModel,
                            textModels = modelStates,
                            linkModels = linkState,
                            linkBehavior = getLinkTarget(linkBehaviour)
                        )
                    }
                }
            }
        }
    }
}
