/*
 * Exposes the radio firmware version from Build.getRadioVersion() as a text InfoResult, or a
 * NULL_OR_BLANK failure when it is absent.
 */
package app.device.info

import android.os.Build
import atd.info.InfoResult
import atd.info.InfoSource
import atd.strings.StringDecryptor

internal class RadioVersionProvider : InfoSource() {
    override fun read(): InfoResult<String?> {
        val source = Build.getRadioVersion()
        // The platform may return null here, for example while the radio is off, so this check
        // picks between the two outcomes.
        return if (source != null) {
            InfoResult.ResultFactory.TextFactory.success(
                InfoResult.ResultFactory.TextFactory.create(source)
            )
        } else {
            InfoResult.Failure(InfoResult.Failure.Reason.NULL_OR_BLANK)
        }
    }

    companion object {
        @JvmField
        val lookupKey = StringDecryptor.decrypt(-912781722258487L)
    }
}
