/*
 * Manages downloaded custom fonts and a bundled icon font for the SDK. downloadFonts first removes
 * stored fonts that are no longer in the list. It then downloads in parallel each font that is
 * stale and that the system cannot resolve, records it in shared preferences, and publishes family
 * and name maps into FontFamilyStoreImpl. setUpRoktIcons copies the raw icon resource into private
 * storage when needed, then asks the repository for a newer copy using the stored etag. Both run
 * on ioDispatcher, and any failure posts a FONT diagnostic and sets roktSdkConfig.initState to 3.
 */
package com.raltetia.roktsdk

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import androidx.annotation.VisibleForTesting
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import com.raltetia.common.api.FontFamilyStore
import com.raltetia.common.api.FontItem
import com.raltetia.core.model.diagnostic.DiagnosticErrorTypeModel
import com.raltetia.core.model.init.FontItemModel
import com.raltetia.core.model.init.IconItemModel
import com.raltetia.core.model.init.UpdateStatusModel
import com.raltetia.core.models.RoktSdkConfig
import com.raltetia.core.utilities.AssetUtil
import com.raltetia.core.utilities.FontFamilyStoreImpl
import com.raltetia.core.utilities.PreferenceUtil
import com.raltetia.core.utilities.TimeProvider
import com.raltetia.core.utilities.Utils
import com.raltetia.data.api.RoktDiagnosticRepository
import com.raltetia.data.api.RoktFontRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Keeps no mutable state of its own; everything persists through preferenceUtil, private files via
 * assetUtil, and the fontFamilyStore fields.
 */
internal class FontManager(
    private val ioDispatcher: CoroutineDispatcher,
    private val preferenceUtil: PreferenceUtil,
    private val assetUtil: AssetUtil,
    private val timeProvider: TimeProvider,
    private val roktSdkConfig: RoktSdkConfig,
    private val fontRepository: RoktFontRepository,
    private val fontFamilyStore: FontFamilyStore,
    private val diagnosticRepository: RoktDiagnosticRepository,
) {
    /*
     * Rokt Icons
     */

    private fun copyRoktIcons() {
        // If file does not exist or store etag is missing, update data.
        if (!Utils.getFilePrivate(assetUtil.context, ROKT_ICONS).exists() ||
            preferenceUtil.getString(ROKT_ICONS) == null
        ) {
            // read local file
            val inputStream = assetUtil.context.resources.openRawResource(R.font.rokt_icons)

            // write local file
            assetUtil.saveFilePrivate(ROKT_ICONS, inputStream)

            // store etag
            preferenceUtil.saveString(ROKT_ICONS, DEFAULT_ETAG)
        }
    }

    /**
     * Sends the cached etag with the request; the returned updatedStatus tells setUpRoktIcons
     * whether new bytes came back.
     */
    private suspend fun updateRoktIcons(): IconItemModel {
        return fontRepository.getRoktIcons(ICON_URL, getCachedETag())
    }

    /**
     * ROKT_ICONS is the preference key for the etag as well as the file name; with nothing stored,
     * DEFAULT_ETAG is sent.
     */
    private fun getCachedETag() = preferenceUtil.getString(ROKT_ICONS) ?: DEFAULT_ETAG

    /*
     * Font downloader
     */

    /**
     * Returns true when the font has to be downloaded:
     *  - its key is not among the stored font keys, or
     *  - its cache has expired, or
     *  - its file is missing
     */
    @VisibleForTesting
    internal fun isFontNotCachedAndNotExpired(it: FontItemModel): Boolean {
        // The key comes from the model's hashCode, so any change that alters the hash counts as a
        // different, uncached font.
        val key = getFontKey(it)
        return if (key !in preferenceUtil.getStringSet()) {
            true
        } else {
            // For key "12345" this reads "12345_timestamp". If it is absent, 0 is returned, and
            // now minus 0 exceeds seven days, so the font is treated as expired.
            val timestamp = "${key}$KEY_FONT_TIMESTAMP_SUFFIX"
            val dateTimeStamp =
                preferenceUtil.context.getSharedPreferences("com.raltetia.roktsdk", Context.MODE_PRIVATE)
                    .getLong(timestamp, 0L)
            // The private file is named after the PostScript name when present, else the font
            // name, matching what downloadFont writes.
            val fontFile = fontPostScriptNameOrFontName(it)
            isFontCacheExpired(dateTimeStamp) || !Utils.getFilePrivate(
                assetUtil.context,
                fontFile,
            ).exists()
        }
    }

    /**
     * The comparison is strict: exactly 604800000 ms (seven days) after download is still fresh,
     * and one millisecond more is expired.
     */
    private fun isFontCacheExpired(dateTimeStamp: Long) =
        (timeProvider.getCurrentTimeMillis() - dateTimeStamp) > TimeUnit.DAYS.toMillis(FONT_CACHE_TIME_DAYS)

    /**
     * Returns the saved file name, which downloadFonts later matches against the model list to
     * find the keys to record. A failed save throws, and inside coroutineScope this cancels the
     * sibling downloads.
     */
    private suspend fun downloadFont(fontItemModel: FontItemModel): String {
        when (
            assetUtil.saveFilePrivate(
                fontPostScriptNameOrFontName(fontItemModel),
                fontRepository.getCustomFont(fontItemModel.fontUrl).byteStream(),
            )
        ) {
            true -> {
                val key = getFontKey(fontItemModel)
                val timeStampKey = "${key}$KEY_FONT_TIMESTAMP_SUFFIX"
                val lastUpdate = timeProvider.getCurrentTimeMillis()
                // The timestamp is written only after the file saved, so a failed save leaves the
                // font looking uncached on the next call.
                preferenceUtil.context.getSharedPreferences(
                    "com.raltetia.roktsdk",
                    Context.MODE_PRIVATE,
                ).edit().putLong(timeStampKey, lastUpdate).apply()
                // saving font keys to make sure we delete old unused fonts
                preferenceUtil.saveString(
                    "$key$KEY_FONT_NAME_SUFFIX",
                    fontPostScriptNameOrFontName(fontItemModel),
                )
                // Name and style entries share the hash key, so deleteUnusedFonts can find and
                // remove them together.
                preferenceUtil.saveString(
                    "$key$KEY_FONT_STYLE_SUFFIX",
                    fontItemModel.fontStyle.toString(),
                )
                return fontPostScriptNameOrFontName(fontItemModel)
            }
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * Models with equal hash codes share one set of preference entries and one timestamp.
     */
    private fun getFontKey(font: FontItemModel) = font.hashCode().toString()

    /**
     * Any stored key that no model in fontList hashes to has its file deleted and its three
     * suffixed entries removed. An empty fontList therefore clears every stored font.
     */
    private fun deleteUnusedFonts(fontList: List<FontItemModel>) {
        val fontKeys = preferenceUtil.getStringSet()
        // Subtracting creates a new set each time, so iterating fontKeys is not affected by the
        // removals.
        var remainingKeys = fontKeys
        // delete unused font files from system and shared prefs
        fontKeys.forEach { k ->
            if (fontList.none { font -> getFontKey(font) == k }) {
                // Without a stored name there is no file to delete, but the preference entries are
                // still removed.
                val filePath = preferenceUtil.getString(k + KEY_FONT_NAME_SUFFIX)
                filePath?.let {
                    Utils.getFilePrivate(assetUtil.context, it).delete()
                }
                preferenceUtil.removeKey("$k$KEY_FONT_NAME_SUFFIX")
                preferenceUtil.removeKey("$k$KEY_FONT_STYLE_SUFFIX")
                preferenceUtil.removeKey("$k$KEY_FONT_TIMESTAMP_SUFFIX")
                remainingKeys = remainingKeys - k
                // The key set is rewritten after each removal; the last write holds all removals
                // made in this pass.
                preferenceUtil.context
                    .getSharedPreferences("com.raltetia.roktsdk", Context.MODE_PRIVATE)
                    .edit()
                    .putStringSet(KEY_DOWNLOADED_FONTS, remainingKeys)
                    .apply()
            }
        }
    }

    @SuppressLint("CheckResult")
    suspend fun downloadFonts(fontList: List<FontItemModel>): Map<String, String> =
        withContext(ioDispatcher) {
            // Pruning runs before the download filter, so files of fonts dropped from the list are
            // gone before new ones are saved.
            deleteUnusedFonts(fontList)
            val fonts: MutableSet<String> = mutableSetOf()
            // If any download throws, addAll never runs and fonts stays empty. The maps below are
            // still built from fontList.
            try {
                fonts.addAll(
                    coroutineScope {
                        // A lowercased name that Typeface.create resolves only to Typeface.DEFAULT
                        // is treated as unknown to the system, so only those fonts are downloaded.
                        fontList.filter {
                            // Skip fonts that are already cached
                            isFontNotCachedAndNotExpired(it) &&
                                // Check availability in system
                                (
                                    Typeface.create(
                                        fontPostScriptNameOrFontName(it).lowercase(Locale.ENGLISH),
                                        Typeface.NORMAL,
                                    ) == Typeface.DEFAULT
                                )
                        }.map { font ->
                            async {
                                // Download asynchronously
                                downloadFont(font)
                            }
                        }.awaitAll().toSet()
                    },
                )
            } catch (exception: Throwable) {
                // A failure here sets initState to 3, which also skips the key recording below.
                invalidateAndPostDiagnostic(exception)
            }

            // Init state 2: layouts downloaded
            if (roktSdkConfig.initState == 2) {
                // Example: if only "Foo-Bold" was downloaded, the hash keys of every model whose
                // file name is "Foo-Bold" are added to the existing stored keys.
                if (fonts.isNotEmpty()) {
                    // The new key set keeps the stored keys of fonts still in the list and adds
                    // the fonts downloaded in this call.
                    val list = preferenceUtil.getStringSet() +
                        fontList.filter { fontPostScriptNameOrFontName(it) in fonts }
                            .map {
                                getFontKey(it)
                            }.toSet()
                    preferenceUtil.context
                        .getSharedPreferences("com.raltetia.roktsdk", Context.MODE_PRIVATE)
                        .edit()
                        .putStringSet(KEY_DOWNLOADED_FONTS, list)
                        .apply()
                }
            }

            // Cache by FontFamily
            val fontFamilies = fontList.groupBy { it.fontName }
                .mapValues { fontFamily ->
                    fontFamily.value.map {
                        // Fonts are grouped by fontName, giving each family one FontItem per
                        // model. Every model is included, whether it was downloaded, cached or
                        // found on the system.
                        FontItem(
                            postScriptName = fontPostScriptNameOrFontName(it),
                            weight = try {
                                // Weights bucket by hundreds: 450 gives W400, 0 gives W100, 999
                                // gives W900, and 1000 or a negative value falls back to W400.
                                it.fontWeight.toInt().let { weight ->
                                    when (weight) {
                                        in 0..199 -> FontWeight.W100
                                        in 200..299 -> FontWeight.W200
                                        in 300..399 -> FontWeight.W300
                                        in 400..499 -> FontWeight.W400
                                        in 500..599 -> FontWeight.W500
                                        in 600..699 -> FontWeight.W600
                                        in 700..799 -> FontWeight.W700
                                        in 800..899 -> FontWeight.W800
                                        in 900..999 -> FontWeight.W900
                                        else -> FontWeight.W400
                                    }
                                }
                            } catch (e: Exception) {
                                // If converting fontWeight throws, the weight defaults to W400
                                // rather than failing the whole mapping.
                                FontWeight.W400
                            },
                            style = when (it.fontStyle.value.lowercase(Locale.ROOT)) {
                                "italic" -> FontStyle.Italic
                                else -> FontStyle.Normal
                            },
                        )
                    }
                }
            (fontFamilyStore as FontFamilyStoreImpl).fontFamilyToFonts = fontFamilies

            // Only models with a PostScript name are mapped. With duplicate fontName values,
            // associate keeps the last one in list order.
            val roktFontNameMapping = fontList
                .filter { it.fontPostScriptName != null }
                .associate { font ->
                    font.fontName to requireNotNull(font.fontPostScriptName)
                }
            (fontFamilyStore as FontFamilyStoreImpl).fontNameToFontPostScriptNameMap = roktFontNameMapping

            // Return mapping to use in UI
            (fontFamilyStore as FontFamilyStoreImpl).fontNameToFontPostScriptNameMap
        }

    // Copies the bundled icons when the file or its etag is missing,
    // then refreshes them from the server using the cached etag
    suspend fun setUpRoktIcons() {
        // All icon work runs on ioDispatcher because it reads a raw resource and writes private
        // files.
        withContext(ioDispatcher) {
            try {
                // Copying the bundled resource first leaves an icon file in place even if the
                // network update below fails.
                copyRoktIcons()
                val iconItemModel = updateRoktIcons()
                // Any status other than Updated leaves the current file and etag unchanged.
                when (iconItemModel.updatedStatus) {
                    UpdateStatusModel.Updated -> {
                        // The new etag is saved only after the file is written, so a failed write
                        // keeps the old etag and the same update is requested again next time.
                        if (assetUtil.saveFilePrivate(
                                ROKT_ICONS,
                                requireNotNull(iconItemModel.fontInputStream),
                            )
                        ) {
                            // A missing eTag or fontInputStream makes requireNotNull throw, which
                            // is handled by the catch below.
                            preferenceUtil.saveString(
                                ROKT_ICONS,
                                requireNotNull(iconItemModel.eTag),
                            )
                        } else {
                            // A failed save is turned into an exception so it goes through the
                            // same diagnostic path.
                            throw IllegalArgumentException()
                        }
                    }

                    else -> {
                        // do nothing
                    }
                }
            } catch (exception: Exception) {
                // Icon failures are reported the same way as font failures, so they also set
                // initState to 3.
                invalidateAndPostDiagnostic(exception)
            }
        }
    }

    /**
     * The diagnostic is posted before the state changes; if posting throws, initState stays as it
     * was.
     */
    private suspend fun invalidateAndPostDiagnostic(exception: Throwable) {
        diagnosticRepository.postDiagnostics(
            DiagnosticErrorTypeModel.FONT,
            exception.stackTraceToString(),
        )
        // Init state 3: invalidated
        roktSdkConfig.initState = 3
    }

    /**
     * The suffix constants are appended to a font's hash key to form its name, style and timestamp
     * preference keys.
     */
    companion object {
        private const val ICON_URL = "https://assets.icons.example/icons/brand-icons.otf"
        private const val ROKT_ICONS = "rokt-icons"
        /**
         * Preference key for the set of hash keys of downloaded fonts, rewritten by both pruning
         * and downloading.
         */
        private const val KEY_DOWNLOADED_FONTS = "DownloadedFonts"
        private const val KEY_FONT_NAME_SUFFIX = "_name"
        private const val KEY_FONT_STYLE_SUFFIX = "_style"
        private const val KEY_FONT_TIMESTAMP_SUFFIX = "_timestamp"
        /**
         * Cache lifetime in days, converted to milliseconds by isFontCacheExpired.
         */
        private const val FONT_CACHE_TIME_DAYS = 7L
        /**
         * Saved after the bundled icons are copied, and sent by getCachedETag when no etag is
         * stored.
         */
        private const val DEFAULT_ETAG = "74e4c4b40e6ff6ad9a36e1a2881b561c"
    }
}
