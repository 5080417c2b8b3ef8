/*
 * Exposes Build.TAGS as a successful text InfoResult; readTags() returns the value from
 * TextFactory.create, and read() has no failure case.
 */
package app.device.info

import android.os.Build
import atd.info.InfoResult
import atd.info.InfoSource
import atd.strings.StringDecryptor

internal class TagsProvider : InfoSource() {
    override fun read(): InfoResult<String> {
        return InfoResult.ResultFactory.TextFactory.success(readTags())
    }

    fun readTags(): String {
        val source = Build.TAGS
        return InfoResult.ResultFactory.TextFactory.create(source)
    }

    companion object {
        @JvmField
        val lookupKey = StringDecryptor.decrypt(-912953520950327L)
    }
}
