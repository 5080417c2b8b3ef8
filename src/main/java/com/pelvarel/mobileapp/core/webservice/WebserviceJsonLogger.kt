/*
 * Pretty-prints JSON log lines from OkHttp's logging interceptor and passes every other line to
 * Timber unchanged.
 */
package com.pelvarel.mobileapp.core.webservice

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.io.IOException

import okhttp3.logging.HttpLoggingInterceptor

import okio.Buffer

import timber.log.Timber

internal class WebserviceJsonLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        // Only lines that start with '{' or '[' are treated as JSON; headers and status lines are
        // logged as they are.
        if (!message.startsWith("{") && !message.startsWith("[")) {
            Timber.d(message)
            return
        }

        // The text is read into generic maps and lists, then written back out, so the output is
        // reformatted JSON.
        val fromJson = Buffer()
        fromJson.writeUtf8(message)
        val jsonReader = JsonReader.of(fromJson)
        val readJsonValue = jsonReader.readJsonValue()

        val moshi = Moshi.Builder().build()
        val jsonAdapter = moshi.adapter(Any::class.java)
        val sink = Buffer()
        try {
            val writer = JsonWriter.of(sink)
            // Setting a three-space indent makes the writer emit one value per line, nested by
            // depth.
            val indent = writer.indent ?: ""
            writer.indent = "   "
            try {
                jsonAdapter.toJson(writer, readJsonValue)
            } finally {
                // Restore the writer's original indent.
                writer.indent = indent
            }
        } catch (e: IOException) {
            // should never happen
            throw AssertionError(e)
        }

        Timber.d(sink.readUtf8())
    }
}
