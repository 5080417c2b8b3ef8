/*
 * Renders an icon as one line of text glyphs, styled for the current breakpoint and pseudo state.
 * The breakpoint index is first clamped against the properties list. That same index then picks
 * the general properties, whose modifier is chained after the caller's, and the text styling.
 */
package com.raltetia.core.uicomponent

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import com.raltetia.core.uimodel.BindDataUiModel
import com.raltetia.core.uimodel.GeneralPropertiesUiModel
import com.raltetia.core.uimodel.IconUiModel
import com.raltetia.core.uimodel.PseudoState
import com.raltetia.core.uimodel.TextStylingUiModel
import com.raltetia.core.uimodel.getStateBlockElement

@Composable
fun IconComponent(
    uiModel: IconUiModel,
    breakpointIndex: Int,
    pseudoState: PseudoState,
    onEventSent: (String) -> Unit,
    modifier: Modifier
) {
    val properties = uiModel.properties
    // Falls back to the last available breakpoint when the index is out of range
    val index = when {
        // Example: with three property entries, index 1 is kept and index 5 falls to 2. With null
        // or empty properties the size term gives -1, so index 0 is used.
        breakpointIndex <= (properties?.size ?: 0) - 1 -> breakpointIndex
        !properties.isNullOrEmpty() -> properties.size - 1
        else -> 0
    }

    val generalProperties =
        getStateBlockElement<GeneralPropertiesUiModel>(pseudoState, index, properties)

    // If no styling block matches the state and index, the default block of the first styling
    // entry is used instead.
    val textStyling =
        getStateBlockElement<TextStylingUiModel>(pseudoState, index, uiModel.styling)
            ?: uiModel.styling[0].default

    val text = textStyling.text
    // Only a literal value with non-empty text is drawn; any other binding kind, or empty text,
    // composes nothing.
    if (text is BindDataUiModel.Value) {
        if (text.text.isNotEmpty()) {
            // A fixed icon font name is used when the styling gives no font family.
            val fontFamily = textStyling.fontFamily ?: "rokt-icons"

            // Font lookup gets the name, the weight and the event callback; a null result falls
            // back to sans-serif. Overflow is cut with an ellipsis on an unwrapped line.
            Text(
                text = text.text,
                modifier = modifier.then(generalProperties?.modifier ?: Modifier),
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                style = TextStyle(
                    color = textStyling.textColor,
                    fontSize = textStyling.fontSize,
                    fontWeight = textStyling.fontWeight,
                    fontStyle = textStyling.fontStyle,
                    fontFamily = getFontFamily(fontFamily, textStyling.fontWeight, null, onEventSent)
                        ?: FontFamily.SansSerif,
                    letterSpacing = textStyling.letterSpacing,
                    baselineShift = textStyling.baselineShift,
                    textDecoration = textStyling.textDecoration,
                    textAlign = textStyling.textAlign,
                    lineHeight = textStyling.lineHeight
                ),
                maxLines = textStyling.maxLines
            )
        }
    }
}
