/*
 * Exposes Build.BOOTLOADER as a successful text InfoResult; readBootloader() gives the unwrapped
 * value, and read() never produces a failure.
 */
package app.device.info

import android.os.Build
import atd.info.InfoResult
import atd.info.InfoSource
import atd.strings.StringDecryptor

internal class BootloaderProvider : InfoSource() {
    override fun read(): InfoResult<String> {
        return InfoResult.ResultFactory.TextFactory.success(readBootloader())
    }

    fun readBootloader(): String {
        val source = Build.BOOTLOADER
        return InfoResult.ResultFactory.TextFactory.create(source)
    }

    companion object {
        @JvmField
        val lookupKey = StringDecryptor.decrypt(-912304980888631L)
    }
}
