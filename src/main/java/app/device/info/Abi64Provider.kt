/*
 * Reports the device's supported 64-bit ABIs as an InfoResult: a list result when the platform
 * array is non-empty, otherwise a NULL_OR_BLANK failure.
 */
package app.device.info

import android.os.Build
import atd.info.InfoResult
import atd.info.InfoSource
import atd.strings.StringDecryptor

internal class Abi64Provider : InfoSource() {
    override fun read(): InfoResult<List<String>?> {
        val source = Build.SUPPORTED_64_BIT_ABIS?.toList()
        // A device without 64-bit support reports an empty array, which takes the failure branch
        // rather than returning an empty list.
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
        val lookupKey = StringDecryptor.decrypt(-912910571277367L)
    }
}
