/*
 * Renders an HTML string as Compose text. RoktHtmlText parses it with HtmlCompat and walks its
 * non-bullet spans, optionally rewriting the case of each span's characters in place. It turns
 * known span kinds into SpanStyles and links into URL annotations. It then appends the plain text
 * once and shows it with Text, or with ClickableText that reports a tapped link's URL when
 * linkClicked is given. Animatable builds a Float Animatable with a chosen visibility threshold.
 */
package com.raltetia.core.designsystem.component

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.BulletSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.SubscriptSpan
import android.text.style.SuperscriptSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.UrlAnnotation
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.core.text.HtmlCompat

@OptIn(ExperimentalTextApi::class)
@Composable
internal fun RoktHtmlText(
    text: String,
    textColor: Color,
    fontSize: TextUnit,
    lineHeight: TextUnit,
    maxLines: Int,
    letterSpacing: TextUnit,
    modifier: Modifier = Modifier,
    fontFamily: FontFamily = FontFamily.Default,
    fontWeight: FontWeight = FontWeight.Normal,
    textAlign: TextAlign? = null,
    baselineShift: BaselineShift? = null,
    fontStyle: FontStyle? = FontStyle.Normal,
    textDecoration: TextDecoration = TextDecoration.None,
    linkClicked: ((String) -> Unit)? = null,
    flags: Int = HtmlCompat.FROM_HTML_MODE_COMPACT,
    urlSpanStyle: SpanStyle? = null,
    spanTransform: SpanTransform? = null
) {
    // Styles are recorded first as index ranges into plainText, taken from the parsed Spanned, and
    // the text itself is added only at the end.
    val builder = AnnotatedString.Builder()
    val spanned = HtmlCompat.fromHtml(text, flags)
    var plainText = spanned.toString()
    // Asking for Any returns every span kind; unlisted kinds map to no style below, though their
    // text still gets the case transform.
    spanned.getSpans(0, spanned.length, Any::class.java)
        .filter { it !is BulletSpan }
        .forEach { span ->
            val start = spanned.getSpanStart(span)
            val end = spanned.getSpanEnd(span)
            // Case changes map one character at a time and a result of another length keeps the
            // original text, so the text length holds and offsets of later spans still line up with
            // plainText. A transform that changed the length would shift every range after it.
            var replacement = plainText.substring(start, end)
            if (spanTransform != null) replacement = when(spanTransform) {
                // Splitting on single spaces titlecases each word: "hello  world" becomes "Hello
                // World", the empty piece between the spaces staying empty. A bold span on "ld" in
                // "world" gives "worLd".
                SpanTransform.Capitalize -> replacement.split(" ").joinToString(" ", transform = CapitalizeFirstLetter())
                // uppercaseChar maps one character to one, so these two cases never trip the
                // length check below.
                SpanTransform.UpperCase -> replacement.map { it.uppercaseChar() }.joinToString("")
                SpanTransform.Lowercase -> replacement.map { it.lowercaseChar() }.joinToString("")
                else -> replacement
            }
            // Example: a span "ßa" under Capitalize titlecases to "Ssa", three characters for two,
            // so the span keeps "ßa".
            if (replacement.length != end - start) replacement = plainText.substring(start, end)
            // Overlapping spans rewrite the same characters again, so a nested span sees text
            // already changed by an earlier one.
            plainText = plainText.replaceRange(start, end, replacement)
            // A RelativeSizeSpan of 1.5 over a 14sp base gives 21sp; other StyleSpan styles and
            // unlisted span kinds give null.
            val style = when (span) {
                is RelativeSizeSpan ->
                    SpanStyle(fontSize = (span.sizeChange * fontSize.value).sp)

                is StyleSpan -> when (span.style) {
                    Typeface.BOLD -> SpanStyle(fontWeight = FontWeight.Bold)
                    Typeface.ITALIC -> SpanStyle(fontStyle = FontStyle.Italic)
                    Typeface.BOLD_ITALIC -> SpanStyle(
                        fontWeight = FontWeight.Bold,
                        fontStyle = FontStyle.Italic
                    )

                    else -> null
                }
                is UnderlineSpan -> SpanStyle(textDecoration = TextDecoration.Underline)
                is BackgroundColorSpan -> SpanStyle(
                    background = Color(
                        span.backgroundColor
                    )
                )
                is ForegroundColorSpan -> SpanStyle(color = Color(span.foregroundColor))
                is StrikethroughSpan -> SpanStyle(textDecoration = TextDecoration.LineThrough)
                is SuperscriptSpan -> SpanStyle(baselineShift = BaselineShift(0.5f))
                is SubscriptSpan -> SpanStyle(baselineShift = BaselineShift(-0.5f))
                is URLSpan -> {
                    // The URL annotation is added whether or not urlSpanStyle is set, so a link
                    // stays tappable even with no visual style.
                    val style = urlSpanStyle
                    builder.addUrlAnnotation(
                        UrlAnnotation(span.url),
                        start,
                        end
                    )
                    style
                }
                else -> null
            }
            if (style != null) {
                builder.addStyle(style, start, end)
            }
        }
    // Appended once after all ranges are recorded, so the text starts at offset 0 and those ranges
    // line up with it.
    builder.append(plainText)
    val annotatedString = builder.toAnnotatedString()
    // Base style for the whole text; span styles layer over it on their ranges, and a null
    // textAlign falls back to Start.
    val myTextStyle = TextStyle(
        color = textColor,
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontStyle = fontStyle,
        fontFamily = fontFamily,
        letterSpacing = letterSpacing,
        baselineShift = baselineShift,
        textDecoration = textDecoration,
        textAlign = textAlign ?: TextAlign.Start,
        lineHeight = lineHeight
    )
    if (linkClicked == null) {
        Text(
            modifier = modifier,
            text = annotatedString,
            overflow = TextOverflow.Ellipsis,
            maxLines = maxLines,
            style = myTextStyle
        )
    } else {
        // The handler looks up URL annotations at the tapped offset and passes the first one's
        // URL; taps outside links do nothing. remember rebuilds it when the string or handler
        // changes.
        ClickableText(
            text = annotatedString,
            modifier = modifier,
            overflow = TextOverflow.Ellipsis,
            maxLines = maxLines,
            style = myTextStyle,
            onClick = remember(annotatedString, linkClicked) {
                { offset ->
                    annotatedString.getUrlAnnotations(offset, offset)
                        .firstOrNull()
                        ?.let { annotation ->
                            linkClicked.invoke(
                                annotation.item.url
                            )
                        }
                }
            }
        )
    }
}

/**
 * The threshold, 0.01 unless given, is how close the value may round off to its target.
 */
fun Animatable(initialValue: Float, visibilityThreshold: Float = 0.01f): Animatable<Float, AnimationVector1D> {
    return Animatable(
        initialValue = initialValue,
        typeConverter = Float.VectorConverter,
        visibilityThreshold = visibilityThreshold
    )
}
