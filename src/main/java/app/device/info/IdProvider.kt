/*
 * Exposes Build.ID as a successful text InfoResult; readId() returns the value from
 * TextFactory.create, and read() has no failure case.
 */
package app.device.info

import android.os.Build
import atd.info.InfoResult
import atd.info.InfoSource
import atd.strings.StringDecryptor

internal class IdProvider : InfoSource() {
    override fun read(): InfoResult<String> {
        return InfoResult.ResultFactory.TextFactory.success(readId())
    }

    fun readId(): String {
        val source = Build.ID
        return InfoResult.ResultFactory.TextFactory.create(source)
    }

    companion object {
        @JvmField
        val lookupKey = StringDecryptor.decrypt(-912627103435831L)
    }
}
