/*
 * Parses a JSON flag-and-config response with Gson and copies its values into AppConfig entries
 * and the ValueHolder flag lists. Feature flag items are applied only to AppConfig entries marked
 * remote. Remote config items go through applyRemoteFlags. FlushState.code records which failure
 * occurred. Whether or not parsing failed, fetchConfig then continues in withContext with
 * FlagsPersistence.
 */
package org.soltavik.runtime

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.zip.GZIPInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object RemoteConfigLoader {
    val ioDispatcher = Dispatchers.IO

    /**
     * Decompression errors are swallowed, and any bytes copied before the error are returned,
     * decoded with the platform default charset. Non-gzip input therefore yields an empty string.
     */
    fun gunzip(data: ByteArray): String {
        val out = ByteArrayOutputStream()
        try {
            val input = GZIPInputStream(ByteArrayInputStream(data))
            input.copyTo(out)
            input.close()
        }  catch (e: Throwable) {
            e.message
        }
        return out.toString()
    }

    fun applyRemoteFlags(source: Map<String?, Any?>) {
        // Gson delivers JSON numbers as Double
        ValueHolder.primaryLazy.value.forEach { flag ->
            source[flag.label]?.let { flag.value = (it as Double).toInt() }
        }
        // Secondary values are stored as strings, so a JSON number 3 arrives as "3.0".
        ValueHolder.secondaryLazy.value.forEach { flag ->
            source[flag.label]?.let { flag.value2 = it.toString() }
        }
    }

    suspend fun fetchConfig(response: String, context: Context) {
        try {
            val gson = Gson()
            val configResponse = GsonInstrumentation.fromJson(gson, response, FlagAndConfigResponse::class.java)
            // With duplicate names, the last item's value wins.
            val flags = configResponse?.featureFlagItems?.associate { it?.name to it?.value }
            val configs = configResponse?.remoteConfigItems?.associate { it?.name to it?.value }
            flags?.let { remoteMap ->
                AppConfig.values().forEach { cfg ->
                    if (cfg.remote) remoteMap[cfg.key]?.let { cfg.value = it }
                }
            }
            configs?.let { map ->
                applyRemoteFlags(map)
            }
            AppConfig.summary.toString()
            ValueHolder.EMPTY.toString()
            // A response that parses to null, as empty input does, is recorded as code 01e.
            if (configResponse == null) { FlushState.code = "01e"}
        } catch (e: Exception) {
            val c = FlushState.code
            // Record which kind of parse failure occurred
            FlushState.code = when (e) {
                is JsonSyntaxException -> "01s"
                is JsonIOException -> "01p"
                else -> "01o"
            }
            LogDispatcher.log(LogCode.CONFIG_PARSE_ERROR, "${FlushState.code} ${e.message}")
        }
        val c = FlushState.code
        withContext(DispatcherHolder.dispatcher, FlagsPersistence(context, null, 1))
    }
}
