package com.raltetia.core.utilities

import android.content.Context
import android.graphics.Typeface
import androidx.compose.ui.text.font.LoadedFontFamily
import com.ralrelix.sdk.j.b
import com.raltetia.common.api.FontFamilyStore
import com.raltetia.core.ui.BaseContract

internal class FontFamilyStoreImpl(private val fontFilePathMap: MutableMap<out String, out String>): FontFamilyStore {
    private var partnerTypefaceMap: Map<String, String> = emptyMap()
    private val fontFamilyMap: MutableMap<String, LoadedFontFamily> = mutableMapOf()
    private var fontNameToFontPostScriptNameMap: Map<String, String> = emptyMap()
    private var fontFamilyToFonts: Map<String, String> = emptyMap()

    fun tryGettingFontFamilyWithIndividualFonts(context: Context, fontFamily: String, onException: (exception: BaseContract.Event.UiException) -> Unit): LoadedFontFamily? {
        return try {
            // The first attempt treats fontFamily as a file name in the private font directory.
            val typeface = Typeface.createFromFile(Utils.getFilePrivate(context, fontFamily))
            LoadedFontFamily(b(6, typeface))
        } catch (e: Exception) {
            // On failure, fontFamily is looked up as a font name, and the file named by its mapped
            // value is tried instead.
            if (fontNameToFontPostScriptNameMap.containsKey(fontFamily)) {
                // The key was just checked, so a null here means the map holds a null value.
                val fileName = requireNotNull(fontNameToFontPostScriptNameMap[fontFamily])
                return try {
                    val typeface = Typeface.createFromFile(
                        Utils.getFilePrivate(
                            context,
                            fileName
                        )
                    )
                    LoadedFontFamily(b(6, typeface))
                } catch (e: Exception) {
                    // Only the second failure is reported; the first exception is dropped.
                    onException(BaseContract.Event.UiException(e))
                    null
                }
            } else {
                // Without a mapping, the first failure is reported and null is returned.
                onException(BaseContract.Event.UiException(e))
                null
            }
        }
    }
}
