/*
 * Exposes Build.DEVICE as a successful text InfoResult; readDevice() returns the value from
 * TextFactory.create, and read() has no failure branch.
 */
package app.device.info

import android.os.Build
import atd.info.InfoResult
import atd.info.InfoSource
import atd.strings.StringDecryptor

internal class DeviceProvider : InfoSource() {
    override fun read(): InfoResult<String> {
        return InfoResult.ResultFactory.TextFactory.success(readDevice())
    }

    fun readDevice(): String {
        val source = Build.DEVICE
        return InfoResult.ResultFactory.TextFactory.create(source)
    }

    companion object {
        @JvmField
        val lookupKey = StringDecryptor.decrypt(-912403765136439L)
    }
}
