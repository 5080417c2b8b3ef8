/*
 * Renders one text component from a UI model and also provides two helpers: a font lookup and a
 * press-state tracker. Styling is chosen per breakpoint and per pseudo-state, offer-counter
 * placeholders are filled in, and the result is drawn either as HTML rich text with separately
 * styled link spans or as plain Material Text. Fonts come from getFontFamily, which checks a
 * shared font family store in a fixed order and writes families it loads back into that store's
 * fontFamilyMap. Font failures are reported through onEventSent as UiException events, and callers
 * then fall back to sans-serif.
 */
package com.raltetia.core.uicomponent

import android.graphics.Typeface
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import com.raltetia.core.designsystem.component.RoktHtmlText
import com.raltetia.core.designsystem.component.SpanTransform
import com.raltetia.core.di.LocalFontFamilyStoreProvider
import com.raltetia.core.ui.BaseContract.Event
import com.raltetia.core.uimodel.BindDataUiModel
import com.raltetia.core.uimodel.ComponentState
import com.raltetia.core.uimodel.PseudoState
import com.raltetia.core.uimodel.RichTextUiModel
import com.raltetia.core.uimodel.TextTransformUiModel
import com.raltetia.core.uimodel.TextUiModelContract
import com.raltetia.core.uimodel.getStateBlockElement
import com.raltetia.core.uimodel.getViewableItems
import com.raltetia.core.utilities.Utils
import kotlin.math.ceil
import kotlin.math.min
import androidx.compose.ui.text.font.Typeface as ComposeTypeface

/**
 * Resolves the model's properties and styling for the given breakpoint and pseudo-state, then
 * builds the display text. It draws nothing when the text binding is neither Value nor State, or
 * when the resulting text is empty.
 */
@Composable
fun TextComponent(
    uiModel: TextUiModelContract,
    breakpointIndex: Int,
    componentState: ComponentState,
    pseudoState: PseudoState,
    onEventSent: (Event) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Falls back to the last available breakpoint, or 0 when there are none
    val propertiesIndex =
        if (breakpointIndex <= (uiModel.properties?.size ?: 0) - 1) {
            breakpointIndex
        } else if (!uiModel.properties.isNullOrEmpty()) {
            (uiModel.properties?.size ?: 0) - 1
        } else {
            0
        }
    // With 3 property blocks and breakpointIndex 5, index 2 is used here. The lookup may yield
    // null, and then only the caller's modifier applies.
    val textProperties = getStateBlockElement(pseudoState, propertiesIndex, uiModel.properties)
    val modifierUiModel = textProperties?.modifier ?: Modifier
    val textStyling = getStateBlockElement(pseudoState, propertiesIndex, uiModel.styling)
    // When no styling matches the state and index, the default block of the first styling entry is
    // used.
    val employedTextStyle = textStyling ?: uiModel.styling[0].default

    // viewableItems acts as a page size, so the counters below count pages of offers rather than
    // single offers.
    val viewableItems = getViewableItems(breakpointIndex, componentState.viewableItems)
    val finalText =
        when (val bindText = employedTextStyle.text) {
            is BindDataUiModel.Value -> {
                var replacedText = bindText.text
                // Example with currentOffer 3, totalOffer 10 and viewableItems 2: CURRENT_OFFER is
                // min(ceil(1.5)+1, ceil(5.0)) = min(3, 5) = 3, and TOTAL_OFFERS is 5. The min
                // keeps the current page from passing the total.
                val replacements =
                    mapOf(
                        "%^CURRENT_OFFER^%" to
                            min(
                                ceil((componentState.currentOffer / viewableItems.toDouble())).toInt() +
                                    1,
                                ceil((componentState.totalOffer / viewableItems.toDouble())).toInt(),
                            ).toString(),
                        "%^TOTAL_OFFERS^%" to
                            ceil(
                                (componentState.totalOffer / viewableItems.toDouble()),
                            ).toInt()
                                .toString(),
                    )
                // Matching is case-sensitive, and each placeholder is replaced at every
                // occurrence.
                for ((placeholder, value) in replacements) {
                    replacedText = replacedText.replace(placeholder, value, false)
                }
                replacedText
            }
            is BindDataUiModel.State -> (componentState.currentOffer + 1).toString()
            else -> return
        }
    // A Value binding whose text ends up empty renders nothing.
    val isTextBound = finalText.isNotEmpty()
    if (!isTextBound) return
    val fontFallback: FontFamily = FontFamily.SansSerif
    val textAlignFromData = employedTextStyle.textAlign
    // Rich text path: the body uses the base styling, while link spans get their own style built
    // from linkStyling.
    if (uiModel is RichTextUiModel) {
        val richTextUiModel = uiModel
        val linkStyling = richTextUiModel.linkStyling
        // Applies the same clamp as the properties index, but on its own against linkStyling. For
        // example, 2 link blocks with breakpointIndex 4 gives index 1.
        val linkIndex =
            if (breakpointIndex <= linkStyling.size - 1) {
                breakpointIndex
            } else if (linkStyling.isNotEmpty()) {
                linkStyling.size - 1
            } else {
                0
            }
        val spanModel = linkStyling.getOrNull(linkIndex)
        val pressedSpan = spanModel?.pressed
        val focussedSpan = spanModel?.focussed
        val hoveredSpan = spanModel?.hovered
        val disabledSpan = spanModel?.disabled
        // Priority is pressed, then focused, hovered and disabled, and a state counts only if its
        // span is defined. When no state span applies, the span model's default is used, or else
        // the default of the first linkStyling entry.
        val span =
            when {
                pseudoState.isPressed && pressedSpan != null -> pressedSpan
                pseudoState.isFocused && focussedSpan != null -> focussedSpan
                pseudoState.isHovered && hoveredSpan != null -> hoveredSpan
                pseudoState.isDisabled && disabledSpan != null -> disabledSpan
                else -> spanModel?.default ?: linkStyling[0].default
            }

        val modifierWithCombinedModifierUiModel = modifier.then(modifierUiModel)
        // This family serves the body text. Link spans get a second lookup below, because the span
        // may override the family name, weight or style.
        val spanFontFamily =
            getFontFamily(
                fontFamily = employedTextStyle.fontFamily,
                fontWeight = employedTextStyle.fontWeight,
                fontStyle = employedTextStyle.fontStyle,
                onEventSent = onEventSent,
            ) ?: fontFallback
        // Each span attribute falls back to the base styling when the span leaves it unspecified
        // (TextUnit/Color) or null.
        val spanTextColor =
            if (span.textColor.isSpecified) {
                span.textColor
            } else {
                employedTextStyle.textColor
            }
        val spanFontSize =
            if (span.fontSize != TextUnit.Unspecified) {
                span.fontSize
            } else {
                employedTextStyle.fontSize
            }
        val spanFontFamilyString = span.fontFamily ?: employedTextStyle.fontFamily
        val spanFontWeight = span.fontWeight ?: employedTextStyle.fontWeight
        // This is a separate getFontFamily call site, so it keeps its own remembered result apart
        // from the body family.
        val spanSecondFontFamily =
            getFontFamily(
                fontFamily = spanFontFamilyString,
                fontWeight = spanFontWeight,
                fontStyle = span.fontStyle ?: employedTextStyle.fontStyle,
                onEventSent = onEventSent,
            ) ?: fontFallback
        val spanFontWeightEmployed = span.fontWeight ?: employedTextStyle.fontWeight
        val spanBaselineShift =
            span.baselineShift
                ?: employedTextStyle.baselineShift
        val spanFontStyle = span.fontStyle ?: employedTextStyle.fontStyle
        val spanLetterSpacing =
            if (span.letterSpacing != TextUnit.Unspecified) {
                span.letterSpacing
            } else {
                employedTextStyle.letterSpacing
            }
        val spanTextDecoration =
            span.textDecoration
                ?: employedTextStyle.textDecoration
        val spanStyle =
            SpanStyle(
                color = spanTextColor,
                fontSize = spanFontSize,
                fontWeight = spanFontWeightEmployed,
                fontStyle = spanFontStyle,
                fontFamily = spanSecondFontFamily,
                letterSpacing = spanLetterSpacing,
                baselineShift = spanBaselineShift,
                textDecoration = spanTextDecoration,
            )
        // Base styling goes to the whole text and spanStyle to links. A link click sends a
        // LinkClickEventSent event carrying the model's page id and instance guid.
        RoktHtmlText(
            text = finalText,
            textColor = employedTextStyle.textColor,
            fontFamily = spanFontFamily,
            fontSize = employedTextStyle.fontSize,
            fontWeight = employedTextStyle.fontWeight,
            fontStyle = employedTextStyle.fontStyle,
            textDecoration = employedTextStyle.textDecoration,
            textAlign = TextAlign(textAlignFromData),
            lineHeight = employedTextStyle.lineHeight,
            letterSpacing = employedTextStyle.letterSpacing,
            baselineShift = employedTextStyle.baselineShift,
            maxLines = employedTextStyle.maxLines,
            spanStyle = spanStyle,
            spanTransform =
                remember(span.textTransform) {
                    // Keyed on textTransform, so the mapping is recomputed only when the span's
                    // transform changes. Each model transform maps to one SpanTransform.
                    when (span.textTransform) {
                        TextTransformUiModel.Capitalize -> SpanTransform.Capitalize
                        TextTransformUiModel.UpperCase -> SpanTransform.UpperCase
                        TextTransformUiModel.LowerCase -> SpanTransform.Lowercase
                        TextTransformUiModel.Normal -> SpanTransform.None
                    }
                },
            modifier = modifierWithCombinedModifierUiModel,
            onLinkClicked = {
                onEventSent(
                    Event.LinkClickEventSent(
                        pageId = uiModel.includedInPageId,
                        componentInstanceGuid = uiModel.instanceGuid,
                    ),
                )
            },
        )
    } else {
        // The caller's modifier comes first, then the model's modifier, so the model's settings
        // apply inside the caller's.
        val combinedModifier = modifier.then(modifierUiModel)

        val textSpecificFontFamily =
            getFontFamily(
                fontFamily = employedTextStyle.fontFamily,
                fontWeight = employedTextStyle.fontWeight,
                fontStyle = employedTextStyle.fontStyle,
                onEventSent = onEventSent,
            ) ?: fontFallback
        // Text beyond maxLines is cut off with an ellipsis, and wrapping happens at soft line
        // breaks.
        Text(
            text = finalText,
            style =
                TextStyle(
                    textAlign = TextAlign(textAlignFromData),
                    textDecoration = employedTextStyle.textDecoration,
                    lineHeight = employedTextStyle.lineHeight,
                    color = employedTextStyle.textColor,
                    fontSize = employedTextStyle.fontSize,
                    fontWeight = employedTextStyle.fontWeight,
                    fontStyle = employedTextStyle.fontStyle,
                    fontFamily = textSpecificFontFamily,
                    letterSpacing = employedTextStyle.letterSpacing,
                    baselineShift = employedTextStyle.baselineShift,
                ),
            overflow = TextOverflow.Ellipsis,
            maxLines = employedTextStyle.maxLines,
            softWrap = true,
            modifier = combinedModifier,
        )
    }
}

/**
 * Looks up a FontFamily by name in the shared store. It checks, in this order, partner typefaces,
 * cached families, single asset paths and per-family font lists. It returns null when the name is
 * null or loading fails, and reports failures as UiException events instead of throwing.
 */
@Composable
fun getFontFamily(
    fontFamily: String?,
    fontWeight: FontWeight?,
    fontStyle: FontStyle? = null,
    onEventSent: (Event) -> Unit,
): FontFamily? {
    val context = LocalContext.current
    val fontFamilyStore = LocalFontFamilyStoreProvider.current
    val fontFamilyResolver = LocalFontFamilyResolver.current

    // Resolved once per call site; later argument changes are not picked up
    return remember {
        // A null name yields null, and the caller substitutes its own fallback.
        if (fontFamily == null) {
            null
        } else {
            // Partner entries are read through get(), which can yield null. That case is reported
            // and null is returned.
            if (fontFamilyStore.partnerTypefaceMap.contains(fontFamily)) {
                val partnerTypeface = fontFamilyStore.partnerTypefaceMap.get(fontFamily)?.get()
                partnerTypeface
                    ?.let { FontFamily(ComposeTypeface(it)) }
                    ?: run {
                        onEventSent(Event.UiException(Throwable("Could not get partner typeface")))
                        null
                    }
            } else if (fontFamilyStore.fontFamilyMap.contains(fontFamily)) {
                // Already-built families, including those cached by the branches below, are
                // returned as stored.
                fontFamilyStore.fontFamilyMap.get(fontFamily)
            } else if (fontFamilyStore.fontFilePathMap.contains(fontFamily)) {
                // Loads a single typeface from the asset path and caches it in fontFamilyMap, so
                // later lookups of this name take the branch above. Any loading error is reported
                // and yields null.
                try {
                    val filePath = fontFamilyStore.fontFilePathMap.getOrDefault(fontFamily, "")
                    val typeface = Typeface.createFromAsset(context.assets, filePath)
                    fontFamilyStore.fontFamilyMap[fontFamily] = FontFamily(ComposeTypeface(typeface))
                    fontFamilyStore.fontFamilyMap[fontFamily]
                } catch (e: Exception) {
                    onEventSent(Event.UiException(e))
                    null
                }
            } else {
                // Builds a family from the name's font list. A font whose postscript name has an
                // asset path loads from assets, and the rest load from a private file via
                // Utils.getFilePrivate. If any font fails, the store's
                // tryGettingFontFamilyWithIndividualFonts is used instead.
                val fontFamilyRemembered: FontFamily? =
                    if (fontFamilyStore.fontFamilyToFonts.contains(fontFamily)) {
                        try {
                            val fonts =
                                fontFamilyStore.fontFamilyToFonts.get(fontFamily).orEmpty().map { fontItem ->
                                    if (fontFamilyStore.fontFilePathMap.contains(fontItem.fontPostscriptName)) {
                                        Font(
                                            context.assets,
                                            fontFamilyStore.fontFilePathMap.getOrDefault(fontItem.fontPostscriptName, ""),
                                            fontItem.fontWeight,
                                            fontItem.fontStyle,
                                        )
                                    } else {
                                        Font(
                                            Utils.getFilePrivate(context, fontItem.fontPostscriptName),
                                            fontItem.fontWeight,
                                            fontItem.fontStyle,
                                        )
                                    }
                                }
                            FontFamily(fonts)
                        } catch (e: Exception) {
                            fontFamilyStore.tryGettingFontFamilyWithIndividualFonts(
                                context,
                                fontFamily,
                                onEventSent,
                            )
                        }
                    } else {
                        // The name is in none of the maps, so the store's individual-font lookup
                        // is the only source left.
                        fontFamilyStore.tryGettingFontFamilyWithIndividualFonts(
                            context,
                            fontFamily,
                            onEventSent,
                        )
                    }
                // resolve serves only as a check for the requested weight and style, defaulting to
                // Normal, and its result is discarded. If it throws, the error is reported and the
                // family is treated as null.
                val verifiedFontFamily =
                    try {
                        fontFamilyResolver.resolve(
                            fontFamilyRemembered,
                            fontWeight ?: FontWeight.Normal,
                            fontStyle ?: FontStyle.Normal,
                            FontSynthesis.All,
                        )
                        fontFamilyRemembered
                    } catch (e: Exception) {
                        onEventSent(Event.UiException(e))
                        null
                    }
                // The checked result is cached even when null, so later lookups of the same name
                // take the fontFamilyMap branch.
                fontFamilyStore.fontFamilyMap[fontFamily] = verifiedFontFamily
                fontFamilyStore.fontFamilyMap.get(fontFamily)
            }
        }
    }
}

/**
 * Exposes whether this interaction source currently has any unreleased press, as a state that
 * recomposes readers when it changes.
 */
@Composable
fun MutableInteractionSource.collectIsPressedAsState(): MutableState<Boolean> {
    val isPressed = remember { mutableStateOf(false) }
    // Keyed on the source, so a different source restarts collection with a fresh press list.
    LaunchedEffect(this) {
        // Keeping every open press, not a single flag, means overlapping presses keep the state
        // true until each one is released or cancelled.
        val pressInteractions = mutableListOf<PressInteraction.Press>()
        interactions.collect { interaction ->
            when (interaction) {
                is PressInteraction.Press -> pressInteractions.add(interaction)
                is PressInteraction.Release -> pressInteractions.remove(interaction.press)
                is PressInteraction.Cancel -> pressInteractions.remove(interaction.press)
            }
            // Recomputed after every interaction. For example, two presses followed by one release
            // still gives true.
            isPressed.value = pressInteractions.isNotEmpty()
        }
    }
    return isPressed
}
