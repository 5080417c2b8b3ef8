/*
 * Checks that CreditCardTokenizer turns a test card's number, expiry and code into an
 * EncryptedCard, using the server that connectedApp() points at. The callback is delivered through
 * the main looper. The test therefore idles the Robolectric main looper in a polling loop until a
 * card arrives or ten seconds pass.
 */
package com.pelvarel.mobileapp.creditcardtokenizer

import android.os.Looper
import com.adyen.checkout.cse.EncryptedCard
import com.pelvarel.mobileapp.webservice.connectedApp
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CreditCardTokenizerTest {
    @Test
    fun cardFieldsAreEncryptedWithTheServersKey() {
        var card: EncryptedCard? = null
        CreditCardTokenizer.getEncryptedCard(connectedApp(), "4111 1111 1111 1111", "03", "2030", "737",
            object : CreditCardEncrypterCallback {
                override fun onSuccess(encryptedCard: EncryptedCard) {
                    card = encryptedCard
                }

                override fun onFailure(error: WebServiceError) {
                    // The throw happens while the test thread idles the looper, so it ends the
                    // test with the service's message.
                    throw AssertionError(error.displayMessage())
                }
            })
        val deadline = System.currentTimeMillis() + 10_000
        // If the deadline passes, card stays null and the !! below throws.
        while (card == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        val number = card!!.encryptedCardNumber
        // The encrypted number carries this prefix and no digits of the plain number.
        assertTrue(number.startsWith("adyenan0_1_1$"))
        assertFalse(number.contains("4111"))
        // Each field is encrypted on its own, so the number and the security code differ.
        assertNotEquals(number, card!!.encryptedSecurityCode)
    }
}
