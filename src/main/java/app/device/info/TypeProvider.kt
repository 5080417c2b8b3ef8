/*
 * Exposes Build.TYPE as a successful text InfoResult; readType() returns the unwrapped value, and
 * read() never produces a failure.
 */
package app.device.info

import android.os.Build
import atd.info.InfoResult
import atd.info.InfoSource
import atd.strings.StringDecryptor

internal class TypeProvider : InfoSource() {
    override fun read(): InfoResult<String> {
        return InfoResult.ResultFactory.TextFactory.success(readType())
    }

    fun readType(): String {
        val source = Build.TYPE
        return InfoResult.ResultFactory.TextFactory.create(source)
    }

    companion object {
        @JvmField
        val lookupKey = StringDecryptor.decrypt(-913017945459767L)
    }
}
