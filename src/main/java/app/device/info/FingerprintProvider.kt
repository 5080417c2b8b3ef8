/*
 * Exposes Build.FINGERPRINT, the string identifying this build, as a successful text InfoResult;
 * readFingerprint() returns it without the wrapper.
 */
package app.device.info

import android.os.Build
import atd.info.InfoResult
import atd.info.InfoSource
import atd.strings.StringDecryptor

internal class FingerprintProvider : InfoSource() {
    override fun read(): InfoResult<String> {
        return InfoResult.ResultFactory.TextFactory.success(readFingerprint())
    }

    fun readFingerprint(): String {
        val source = Build.FINGERPRINT
        return InfoResult.ResultFactory.TextFactory.create(source)
    }

    companion object {
        @JvmField
        val lookupKey = StringDecryptor.decrypt(-912532614155319L)
    }
}
