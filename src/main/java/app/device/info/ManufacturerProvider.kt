/*
 * Exposes Build.MANUFACTURER as a successful text InfoResult; readManufacturer() returns the
 * unwrapped value, and read() has no failure branch.
 */
package app.device.info

import android.os.Build
import atd.info.InfoResult
import atd.info.InfoSource
import atd.strings.StringDecryptor

internal class ManufacturerProvider : InfoSource() {
    override fun read(): InfoResult<String> {
        return InfoResult.ResultFactory.TextFactory.success(readManufacturer())
    }

    fun readManufacturer(): String {
        val source = Build.MANUFACTURER
        return InfoResult.ResultFactory.TextFactory.create(source)
    }

    companion object {
        @JvmField
        val lookupKey = StringDecryptor.decrypt(-912704412847159L)
    }
}
