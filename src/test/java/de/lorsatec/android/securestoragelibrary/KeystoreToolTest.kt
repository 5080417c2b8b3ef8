/*
 * Checks secure storage with AndroidKeyStoreStandIn installed before each test. A resource id set
 * through the shared-preferences manager must be stored in the SecurePreferences file as something
 * other than the plain text, yet read back unchanged. KeystoreTool must throw
 * SecureStorageException when no key pair exists and when it is given data to decrypt that it did
 * not produce.
 */
package de.lorsatec.android.securestoragelibrary

import android.app.Application
import android.content.Context
import com.pelvarel.mobileapp.webservice.storage.WebServiceSharedPrefManager
import devicekeystore.AndroidKeyStoreStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KeystoreToolTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun keyStore() = AndroidKeyStoreStandIn.install()

    @Test
    fun resourceIdIsStoredEncryptedAndReadBack() {
        WebServiceSharedPrefManager(context).resourceId = "res-42"
        val stored = context.getSharedPreferences("SecurePreferences", Context.MODE_PRIVATE).getString("resourceId", null)
        assertNotEquals("res-42", stored)
        // A new manager reads the value back, so it comes from the stored preferences and not from
        // the first object.
        assertEquals("res-42", WebServiceSharedPrefManager(context).resourceId)
    }

    @Test
    fun withoutKeyPairOrWithForeignDataItFails() {
        val e = assertThrows(SecureStorageException::class.java) { KeystoreTool.getPrivateKey(context) }
        // SecureStorageException wraps the keystore's failure, whose message is checked through
        // the cause.
        assertEquals("The key pair does not exist", e.cause!!.message)
        KeystoreTool.setValue(context, "x")
        // The Base64 text passed here was not produced by KeystoreTool, so decrypting it must
        // fail.
        assertThrows(SecureStorageException::class.java) { KeystoreTool.decryptMessage(context, "bm90IHJzYQ==") }
    }
}
