/*
 * Exposes Build.HARDWARE as a successful text InfoResult; readHardware() returns the value from
 * TextFactory.create, and read() never fails.
 */
package app.device.info

import android.os.Build
import atd.info.InfoResult
import atd.info.InfoSource
import atd.strings.StringDecryptor

internal class HardwareProvider : InfoSource() {
    override fun read(): InfoResult<String> {
        return InfoResult.ResultFactory.TextFactory.success(readHardware())
    }

    fun readHardware(): String {
        val source = Build.HARDWARE
        return InfoResult.ResultFactory.TextFactory.create(source)
    }

    companion object {
        @JvmField
        val lookupKey = StringDecryptor.decrypt(-912592743697463L)
    }
}
