/*
 * Copies an input stream into a named file in the app's private widget directory and reports
 * success as a boolean instead of throwing.
 */
package com.raltetia.core.utilities

import android.content.Context
import java.io.FileOutputStream
import java.io.InputStream

internal class AssetUtil(private val context: Context) {
    public fun saveFilePrivate(
        name: String,
        input: InputStream,
    ): Boolean {
        // Any exception yields false, including a failure to open the file.
        return try {
            val outputStream = FileOutputStream(Utils.getFilePrivate(context, name))
            outputStream.use { output ->
                input.use { source ->
                    source.copyTo(output, 1024)
                }
            }
            true
        } catch (e: Exception) {
            false
        }
    }
}
