/*
 * Exposes Build.PRODUCT as a successful text InfoResult; readProduct() returns the value from
 * TextFactory.create, and read() never fails.
 */
package app.device.info

import android.os.Build
import atd.info.InfoResult
import atd.info.InfoSource
import atd.strings.StringDecryptor

internal class ProductProvider : InfoSource() {
    override fun read(): InfoResult<String> {
        return InfoResult.ResultFactory.TextFactory.success(readProduct())
    }

    fun readProduct(): String {
        val source = Build.PRODUCT
        return InfoResult.ResultFactory.TextFactory.create(source)
    }

    companion object {
        @JvmField
        val lookupKey = StringDecryptor.decrypt(-912760247422007L)
    }
}
