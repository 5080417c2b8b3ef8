// Stand-in for the Android-only androidx.compose.ui.text.font.Typeface(android.graphics.Typeface) of
// Compose ui-text for Android (an AAR not on Maven Central; the build has the desktop jar, which lacks it).
// It wraps the platform typeface so a LoadedFontFamily can be made from it; nothing renders here.
package androidx.compose.ui.text.font

fun Typeface(typeface: android.graphics.Typeface): Typeface = object : Typeface {
    override val fontFamily: FontFamily? = null
}
