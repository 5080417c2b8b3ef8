/*
 * Coil fetcher that loads an image from a data URI held in memory. It base64-decodes the payload
 * after the first comma, wraps the bytes in a buffered okio source for Coil's decoders, and
 * returns them with the MIME type read from the URI header.
 */
package com.raltetia.core.uicomponent.image

import android.net.Uri
import coil.decode.DataSource
import coil.decode.ImageSource
import coil.fetch.FetchResult
import coil.fetch.Fetcher
import coil.fetch.SourceResult
import coil.request.Options
import java.io.ByteArrayInputStream
import okio.ByteString.Companion.decodeBase64
import okio.buffer
import okio.source

class DataUriFetcher(
    val data: Uri,
    val options: Options
) : Fetcher {
    override suspend fun fetch(): FetchResult {
        val dataString = data.toString()
        // The base64 payload follows the first comma of the data URI
        val imgData = dataString.substringAfter(',').decodeBase64()?.toByteArray()
        // ImageSource needs a BufferedSource, so the byte stream is adapted through okio.
        val okioSource = ByteArrayInputStream(imgData).source().buffer()
        val source = ImageSource(okioSource, options.context, null)
        // The MIME type sits between the scheme's ':' and the first ';'
        val mimeType = data.toString().substringAfter(':').substringBefore(';')
        // For data:image/png;base64,AAAA the result carries image/png and is marked as read from
        // memory.
        return SourceResult(
            source = source,
            mimeType = mimeType,
            dataSource = DataSource.MEMORY
        )
    }
    companion object {
        @JvmField
        val SUPPORTED_FORMATS = arrayOf(
            "image/png",
            "image/jpg",
            "image/jpeg",
            "image/svg+xml"
        )
    }
}
