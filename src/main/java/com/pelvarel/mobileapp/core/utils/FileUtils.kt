/*
 * Reads a whole text source into one String, from a test-assets path, any InputStream, or the
 * class loader.
 */
package com.pelvarel.mobileapp.core.utils

import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.util.Scanner

object FileUtils {
    fun readJSONFromAssetsFolder(filename: String): String {
        // The path is resolved against the process working directory.
        val filePath = "src/test/assets/$filename"
        return readJSONFromRawFolder(FileInputStream(File(filePath)))
    }

    fun readJSONFromRawFolder(inputStream: InputStream): String {
        // The \A delimiter matches only the start of input, so next() returns the entire stream;
        // an empty stream yields an empty string.
        val scanner = Scanner(inputStream).useDelimiter("\\A")
        return if (scanner != null && scanner.hasNext()) scanner.next() else ""
    }

    fun readJSONFromRawFolder(rawFilePath: String): String {
        val loader = FileUtils::class.java.classLoader
        val inStream = loader?.getResourceAsStream(rawFilePath)
        val scanner = inStream?.let { Scanner(it).useDelimiter("\\A") }
        return if (scanner != null && scanner.hasNext()) scanner.next() else ""
    }

}
