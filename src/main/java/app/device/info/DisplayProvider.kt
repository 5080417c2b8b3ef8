/*
 * Exposes Build.DISPLAY, the build's display ID string, as a successful text InfoResult;
 * readDisplay() gives the unwrapped value.
 */
package app.device.info

import android.os.Build
import atd.info.InfoResult
import atd.info.InfoSource
import atd.strings.StringDecryptor

internal class DisplayProvider : InfoSource() {
    override fun read(): InfoResult<String> {
        return InfoResult.ResultFactory.TextFactory.success(readDisplay())
    }

    fun readDisplay(): String {
        val source = Build.DISPLAY
        return InfoResult.ResultFactory.TextFactory.create(source)
    }

    companion object {
        @JvmField
        val lookupKey = StringDecryptor.decrypt(-912459599711287L)
    }
}
