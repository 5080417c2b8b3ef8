/*
 * Reads the hardware serial through Build.getSerial() and maps three failure cases to distinct
 * InfoResult reasons.
 */
package app.device.info

import android.annotation.SuppressLint
import android.os.Build
import atd.info.InfoResult
import atd.info.InfoSource
import atd.strings.StringDecryptor

internal class SerialProvider : InfoSource() {

    /**
     * The annotation only silences lint; the permission is still enforced at runtime, which the
     * catch below handles.
     */
    @SuppressLint("MissingPermission")
    override fun read(): InfoResult<String?> {
        // Build.getSerial() exists only from API 26, so older releases fail with
        // UNSUPPORTED_OR_DEPRECATED before the call.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return InfoResult.Failure(InfoResult.Failure.Reason.UNSUPPORTED_OR_DEPRECATED)
        }
        return try {
            val source = Build.getSerial()
            // A serial equal to the decrypted constant is reported as MISSING_PERMISSION rather
            // than returned.
            if (source != StringDecryptor.decrypt(-912803197094967L))
                InfoResult.ResultFactory.TextFactory.success(InfoResult.ResultFactory.TextFactory.create(source))
            else InfoResult.Failure(InfoResult.Failure.Reason.MISSING_PERMISSION)
        } catch (_: SecurityException) {
            InfoResult.Failure(InfoResult.Failure.Reason.NULL_OR_BLANK)
        }
    }

    companion object {
        @JvmField
        val lookupKey = StringDecryptor.decrypt(-912867621604407L)
    }
}
