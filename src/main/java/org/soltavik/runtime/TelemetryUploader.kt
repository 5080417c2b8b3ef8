/*
 * Decides when buffered TelemetryBatcher logs are encrypted and uploaded. trySend first filters by
 * batch size and level, then takes a mutex and applies the configured threshold and a random
 * sampling draw. If the draw passes and some entry has a level at or below the threshold, the
 * batch goes to encryptAndUpload; otherwise the batcher's upload loop runs. uploadInProgress is
 * shared by every instance. It is set before encrypting and cleared here only when no payload can
 * be built.
 */
package org.soltavik.runtime

import io.norvomex.sdk.config.Config
import java.io.IOException
import javax.crypto.KeyGenerator
import kotlin.random.Random
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class TelemetryUploader(
    val dispatcherIO: CoroutineDispatcher,
    val dispatcherDefault: CoroutineDispatcher,
    val store: TelemetryBatcher,
    val provider: LevelResolver
) {
    private val mutex = Mutex()

    suspend fun trySend(level: LogLevel) {
        // This check runs before taking the lock, so calls made while an upload is running return
        // without waiting.
        if (uploadInProgress) return
        // Until the batch holds 24 entries, only the two most severe levels trigger a send
        if (store.logs.size < 24 && level.ordinal != 0 && level.ordinal != 1) return
        mutex.withLock {
            // The flag is checked again because another coroutine may have started an upload while
            // this one waited for the lock.
            if (uploadInProgress) return
            // If no threshold name resolves, nothing happens, not even the upload loop.
            val threshold = provider.getLevelName(CollectorSettings.instance.logLevel) ?: return

            if (MetricsSettings.instance.enabled) {
                val sampling = Sampling.config
                // The draw picks a number from 1 to max. With max 100 and a rate of 10, about one
                // call in ten goes on to check the logs.
                if ((1..sampling.max).random(Random) <= sampling.rate()) {
                    if (store.logs.any { it.level <= threshold }) {
                        uploadInProgress = true
                        encryptAndUpload()
                        return
                    }
                }
            }
            // This runs when metrics are disabled, when the sampling draw fails, or when no entry
            // meets the threshold.
            store.runUploadLoop()
        }
    }

    @Synchronized
    fun encryptAndUpload() {
        // Each upload gets a fresh 256-bit AES key.
        val key = newKey()
        store.buildEncryptedPayload(key)?.let { payload ->
            val gzip = try { payload.gzip() } catch (e: IOException) {
                LogDispatcher.log(LogTag.GZIP_ERROR, "gzip error")
                return
            }
            // The upload runs in a new scope on the IO dispatcher, so encryptAndUpload returns
            // before it finishes.
            CoroutineScope(dispatcherIO).launch { store.upload(gzip) }
        } ?: run { uploadInProgress = false }
    }

    private fun newKey() = KeyGenerator.getInstance("AES").apply { init(256) }.generateKey()

    companion object {
        var uploadInProgress = false
        var paused = false
        var config: Config? = null
    }
}
