/*
 * Exposes Build.BRAND as a successful text InfoResult; readBrand() returns the value from
 * TextFactory.create, and read() wraps it with no failure case.
 */
package app.device.info

import android.os.Build
import atd.info.InfoResult
import atd.info.InfoSource
import atd.strings.StringDecryptor

internal class BrandProvider : InfoSource() {
    override fun read(): InfoResult<String> {
        return InfoResult.ResultFactory.TextFactory.success(readBrand())
    }

    fun readBrand(): String {
        val source = Build.BRAND
        return InfoResult.ResultFactory.TextFactory.create(source)
    }

    companion object {
        @JvmField
        val lookupKey = StringDecryptor.decrypt(-912352225528887L)
    }
}
