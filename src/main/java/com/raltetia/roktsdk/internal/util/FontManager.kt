/*
 * Turns the font files named in an init model into Typefaces and keeps them in a map on the
 * companion object. All instances and the legacy views therefore share one name-to-typeface cache.
 * Each font is tried on its own. A failure is logged, posted as a [FONT] diagnostic and recorded
 * in the boolean result, and the remaining fonts are still loaded.
 */
package com.raltetia.roktsdk.internal.util

import android.content.Context
import android.graphics.Typeface
import com.raltetia.core.model.init.WrappedInitModel
import com.raltetia.core.utilities.AssetUtil
import com.raltetia.core.utilities.PreferenceUtil
import com.raltetia.core.utilities.TimeProvider
import com.raltetia.roktsdk.internal.api.RoktAPI
import com.raltetia.roktsdk.internal.requestutils.DiagnosticsRequestHandler
import com.raltetia.roktsdk.internal.requestutils.InitStatus
import com.raltetia.roktsdk.internal.requestutils.SchedulerProvider
import java.io.File

/**
 * Loads the fonts that init downloaded (name to file path) as typefaces for the legacy views.
 */
internal class FontManager(
    private val api: RoktAPI,
    private val diagnosticsRequestHandler: DiagnosticsRequestHandler,
    private val schedulers: SchedulerProvider,
    private val context: Context,
    private val assetUtil: AssetUtil,
    private val preference: PreferenceUtil,
    private val timeProvider: TimeProvider,
    private val logger: Logger,
    private val initStatus: InitStatus
) {
    /**
     * Returns false when a font file is missing or not a font; the others are still loaded.
     */
    fun loadFonts(initModel: WrappedInitModel): Boolean {
        var allLoaded = true
        initModel.fontFilePathMap.forEach { (name, path) ->
            try {
                val file = File(path.toString())
                // A missing file is turned into an exception here, so it takes the same logged and
                // reported path as a file that Typeface cannot read.
                check(file.exists()) { "font file $path is missing" }
                // Loading the same name again replaces the earlier typeface under that key.
                typefaces[name.toString()] = Typeface.createFromFile(file)
            } catch (e: Exception) {
                allLoaded = false
                logger.logError(TAG, "Font $name not loaded", e)
                diagnosticsRequestHandler.postDiagnostics(CODE_FONT, e.toString())
            }
        }
        // True only if every entry loaded; an empty path map gives true.
        return allLoaded
    }

    companion object {
        private const val TAG = "Fonts"
        private const val CODE_FONT = "[FONT]"
        val typefaces = mutableMapOf<String, Typeface>()
    }
}
