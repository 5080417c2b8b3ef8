/*
 * Exposes Build.TIME, the build timestamp in milliseconds since the epoch, as a successful Long
 * InfoResult; readTime() gives the unwrapped number.
 */
package app.device.info

import android.os.Build
import atd.info.InfoResult
import atd.info.InfoSource
import atd.strings.StringDecryptor

internal class BuildTimeProvider : InfoSource() {
    override fun read(): InfoResult<Long> {
        return InfoResult.ResultFactory.LongFactory.success(readTime())
    }

    fun readTime(): Long {
        return InfoResult.ResultFactory.LongFactory.create(Build.TIME)
    }

    companion object {
        @JvmField
        val lookupKey = StringDecryptor.decrypt(-912974995786807L)
    }
}
