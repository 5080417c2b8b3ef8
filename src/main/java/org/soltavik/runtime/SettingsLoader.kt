/*
 * Opens the private "RLSP" SharedPreferences and passes them to the uploader's store through
 * restorePending. An EncryptedPrefsCache wrapper is added only when AppConfig.ENCRYPTED_PREFS is
 * enabled; otherwise it is null.
 */
package org.soltavik.runtime

import android.content.Context

class SettingsLoader(private val context: Context, private val store: TelemetryUploader) {
    suspend fun load() {
        val prefs = context.getSharedPreferences("RLSP", Context.MODE_PRIVATE)

        val encWrapper = if (AppConfig.ENCRYPTED_PREFS.value) EncryptedPrefsCache(prefs) else null

        val storeTarget = store.store

        val bundle = PrefsBundle()
        bundle.prefs = PrefsWrapper(prefs)
        storeTarget.restorePending(encWrapper, bundle)
    }
}
