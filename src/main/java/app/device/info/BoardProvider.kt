/*
 * Exposes Build.BOARD as a successful text InfoResult; readBoard() returns the same value without
 * the wrapper, and read() has no failure branch.
 */
package app.device.info

import android.os.Build
import atd.info.InfoResult
import atd.info.InfoSource
import atd.strings.StringDecryptor

internal class BoardProvider : InfoSource() {
    override fun read(): InfoResult<String> {
        return InfoResult.ResultFactory.TextFactory.success(readBoard())
    }

    fun readBoard(): String {
        val source = Build.BOARD
        return InfoResult.ResultFactory.TextFactory.create(source)
    }

    companion object {
        @JvmField
        val lookupKey = StringDecryptor.decrypt(-912236261411895L)
    }
}
