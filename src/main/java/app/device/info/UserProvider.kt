/*
 * Exposes Build.USER as a successful text InfoResult; readUser() returns the value from
 * TextFactory.create, and read() has no failure branch.
 */
package app.device.info

import android.os.Build
import atd.info.InfoResult
import atd.info.InfoSource
import atd.strings.StringDecryptor

internal class UserProvider : InfoSource() {
    override fun read(): InfoResult<String> {
        return InfoResult.ResultFactory.TextFactory.success(readUser())
    }

    fun readUser(): String {
        val source = Build.USER
        return InfoResult.ResultFactory.TextFactory.create(source)
    }

    companion object {
        @JvmField
        val lookupKey = StringDecryptor.decrypt(-913060895132727L)
    }
}
