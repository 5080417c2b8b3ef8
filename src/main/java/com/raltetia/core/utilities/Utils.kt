/*
 * Small shared helpers for finding the hosting Activity, resolving files in a private directory,
 * opening URLs with result callbacks, parsing hex colours, capitalising strings and formatting
 * errors for diagnostics.
 */
package com.raltetia.core.utilities

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import com.raltetia.core.ui.BaseContract
import java.io.File
import java.util.Locale
import retrofit2.HttpException

internal object Utils {
    fun Context.findActivity(): Activity {
        var context = this
        // Walks the chain of wrappers through baseContext. If the chain ends at a context that is
        // not a wrapper and no Activity was met, it throws.
        while (context is ContextWrapper) {
            if (context is Activity) {
                return context
            }
            context = context.baseContext
        }
        throw IllegalStateException("Permissions should be called in the context of an Activity")
    }

    fun getFilePrivate(context: Context, name: String): File {
        val directory = File(context.filesDir, "rokt_widget")
        // Creates the directory if it is absent. The result of mkdir is ignored, and the returned
        // File itself is not created.
        directory.mkdir()
        return File(directory, name)
    }

    fun openUrl(
        context: Context,
        url: String,
        onDeeplinkSuccess: () -> Unit,
        onDeeplinkFailure: (e: BaseContract.Event.UrlError) -> Unit,
    ) {
        val deepLink = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        try {
            // If no activity handles the intent, startActivity throws and the failure callback
            // receives the exception.
            context.startActivity(deepLink, null)
            onDeeplinkSuccess()
        } catch (e: Exception) {
            onDeeplinkFailure(BaseContract.Event.UrlError(e))
        }
    }

    fun parseColor(hexColor: String): Int {
        // The code must start with '#', which is then stripped
        if (hexColor.isEmpty() || hexColor[0] != '#') {
            throw IllegalArgumentException("Invalid hex color format: $hexColor")
        }
        val cleanHexCode = hexColor.substring(1)

        // Ensure the hex code is in the correct format
        val formattedHexCode = when (cleanHexCode.length) {
            // Example: "#abc" becomes "ffaabbcc".
            3 -> "${"ff"}${cleanHexCode.map { "$it$it" }.joinToString("")}" // Convert RGB to ARGB with full opacity
            // Example: "#8abc" becomes "88aabbcc", with alpha first.
            4 -> cleanHexCode.map { "$it$it" }.joinToString("") // Convert ARGB
            6 -> "ff$cleanHexCode" // Convert RGB to ARGB with full opacity
            8 -> cleanHexCode // Already ARGB
            else -> throw IllegalArgumentException("Invalid hex color length: ${cleanHexCode.length}")
        }

    // Parse the color as a long to handle full 8-character hex values
        return formattedHexCode.toLong(16).toInt()
    }

    fun String.safeCapitalize(): String {
        return if (isNotEmpty()) {
            val first = this[0]
            // Only a lowercase first character is titlecased, using English rules, and the rest of
            // the string is kept as is.
            val capitalizedFirst = if (first.isLowerCase()) {
                first.titlecase(Locale.ENGLISH)
            } else {
                first.toString()
            }
            capitalizedFirst + substring(1)
        } else {
            this
        }
    }

    fun Throwable.toDiagnosticsString(): String {
        // For HTTP errors the error body is read here, and other throwables get their full stack
        // trace.
        return if (this is HttpException)
            "ErrorCode: ${this.code()}, Message: ${this.message()}, Body: ${this.response()?.errorBody()?.string()}"
        else
            "$this, Stacktrace: ${this.stackTrace.contentToString()}"
    }
}
