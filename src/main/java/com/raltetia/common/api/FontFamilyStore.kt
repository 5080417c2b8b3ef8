/*
 * Declares the font lookups shared across the SDK: read-only maps of font file paths, weakly held
 * partner typefaces and font items per family, a mutable cache of possibly null font families, and
 * a lookup that may return null.
 */
package com.raltetia.common.api

import android.content.Context
import android.graphics.Typeface
import androidx.compose.ui.text.font.FontFamily
import java.lang.ref.WeakReference

/**
 * Handed out by CommonProvider.getFontFamilyStore: the fonts known to the SDK, by family name.
 */
internal interface FontFamilyStore {
    val fontFilePathMap: Map<out String, String>
    val partnerTypefaceMap: Map<String, WeakReference<Typeface>>
    val fontFamilyMap: MutableMap<String, FontFamily?>
    val fontFamilyToFonts: Map<String, List<FontItem>>

    fun tryGettingFontFamilyWithIndividualFonts(
        context: Context,
        fontFamily: String,
        onException: (exception: com.raltetia.core.ui.BaseContract.Event.UiException) -> Unit,
    ): FontFamily?
}
