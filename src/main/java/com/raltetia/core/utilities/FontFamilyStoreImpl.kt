/*
 * Holds font lookup maps and loads Compose font families from files in the app's private widget
 * directory. Loading first tries a file named after the requested family. Only if that fails does
 * it try the file named by the family's entry in the PostScript name map. A failure that is not
 * recovered goes to the onException callback, and the result is null.
 */
package com.raltetia.core.utilities

import android.content.Context
import android.graphics.Typeface
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.Typeface as ComposeTypeface
import com.raltetia.common.api.FontItem
import java.lang.ref.WeakReference
import com.raltetia.common.api.FontFamilyStore
import com.raltetia.core.ui.BaseContract

internal class FontFamilyStoreImpl(override val fontFilePathMap: MutableMap<out String, String>): FontFamilyStore {
    override var partnerTypefaceMap: Map<String, WeakReference<Typeface>> = emptyMap()
    override val fontFamilyMap: MutableMap<String, FontFamily?> = mutableMapOf()
    var fontNameToFontPostScriptNameMap: Map<String, String> = emptyMap()
    override var fontFamilyToFonts: Map<String, List<FontItem>> = emptyMap()

    override fun tryGettingFontFamilyWithIndividualFonts(context: Context, fontFamily: String, onException: (exception: BaseContract.Event.UiException) -> Unit): FontFamily? {
        return try {
            // createFromFile throws when the file is missing or unreadable, which sends control to
            // the fallback below.
            val typeface = Typeface.createFromFile(Utils.getFilePrivate(context, fontFamily))
            FontFamily(ComposeTypeface(typeface))
        } catch (e: Exception) {
            if (fontNameToFontPostScriptNameMap.containsKey(fontFamily)) {
                val fileName = requireNotNull(fontNameToFontPostScriptNameMap[fontFamily])
                return try {
                    val typeface = Typeface.createFromFile(
                        Utils.getFilePrivate(
                            context,
                            fileName
                        )
                    )
                    FontFamily(ComposeTypeface(typeface))
                } catch (e: Exception) {
                    // Here the fallback's own exception is reported, not the first one.
                    onException(BaseContract.Event.UiException(e))
                    null
                }
            } else {
                // With no mapped name, the exception from the first load is reported.
                onException(BaseContract.Event.UiException(e))
                null
            }
        }
    }
}
