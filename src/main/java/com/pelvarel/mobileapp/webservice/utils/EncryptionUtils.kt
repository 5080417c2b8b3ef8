/*
 * Encrypts and decrypts strings with an Encryption instance keyed by the app's package name and
 * the Firebase installation ID, which is fetched once and cached in WebServiceSharedPrefManager.
 * When preferences report mock mode, both directions pass strings through untouched. On failure,
 * decryptOrNull returns null while encrypt returns its input.
 */
package com.pelvarel.mobileapp.webservice.utils

import android.content.Context

import com.pelvarel.mobileapp.core.utils.ManifestUtils
import com.pelvarel.mobileapp.webservice.storage.WebServiceSharedPrefManager
import com.google.firebase.installations.FirebaseInstallations
import com.google.android.gms.tasks.Tasks

import java.security.NoSuchAlgorithmException
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ExecutionException

import se.simbio.encryption.Encryption

object EncryptionUtils {

    /**
     * Builds a new Encryption on every call, and returns null if the algorithm is missing or the
     * installation-ID fetch fails.
     */
    private fun getDefault(context: Context): Encryption? {
        try {
            val manager = WebServiceSharedPrefManager(context)
            var instanceID = manager.instanceID
            if (instanceID == null) {
                // Tasks.await throws on the main thread, where the stored tokens are mostly saved,
                // so the installation ID is awaited on a pool thread.
                instanceID = CompletableFuture.supplyAsync { Tasks.await(FirebaseInstallations.getInstance().id) }.get()
                // Cached so later calls skip the blocking Firebase lookup.
                manager.instanceID = instanceID
            }
            return Encryption.Builder.getDefaultBuilder(ByteArray(16), ManifestUtils.getPackageName(context), instanceID).build()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: ExecutionException) {
            e.printStackTrace()
        }

        return null
    }

    fun decryptOrNull(context: Context, string: String): String? {
        if (WebServiceSharedPrefManager(context).isMock) {
            return string
        } else {
            var encryption = getDefault(context)
            if (encryption != null) {
                try {
                    // Any decryption error, such as input not produced by encrypt, is logged and
                    // turns into null.
                    return encryption.decrypt(string)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        return null
    }

    fun encrypt(context: Context, string: String): String {
        if (WebServiceSharedPrefManager(context).isMock) {
            return string
        } else {
            var encryption = getDefault(context)
            if (encryption != null) {
                try {
                    return encryption.encrypt(string)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // Reached when building or encrypting fails, so the plain string comes back unchanged.
        return string
    }

}
