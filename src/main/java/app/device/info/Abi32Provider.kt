/*
 * Reports the device's supported 32-bit ABIs as an InfoResult: a list result when the platform
 * array has entries, otherwise a NULL_OR_BLANK failure.
 */
package app.device.info

import android.os.Build
import atd.info.InfoResult
import atd.info.InfoSource
import atd.strings.StringDecryptor

internal class Abi32Provider : InfoSource() {
    override fun read(): InfoResult<List<String>?> {
        val source = Build.SUPPORTED_32_BIT_ABIS?.toList()
        // A 64-bit-only device reports an empty array here, so it gets the failure, not an empty
        // list.
        return if (source != null && source.isNotEmpty()) {
            InfoResult.ResultFactory.ListFactory.success(
                InfoResult.ResultFactory.ListFactory.create(source)
            )
        } else {
            InfoResult.Failure(InfoResult.Failure.Reason.NULL_OR_BLANK)
        }
    }

    companion object {
        @JvmField
        val lookupKey = StringDecryptor.decrypt(-912889096440887L)
    }
}
