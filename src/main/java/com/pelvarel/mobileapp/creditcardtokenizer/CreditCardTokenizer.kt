/*
 * Encrypts card data on the device. Each call first fetches a payment key through
 * CreditCardWebService, and only inside that success callback encrypts the fields with Adyen's
 * CardEncrypter using the key's pKey. Results and fetch errors reach the caller through its own
 * callback, so nothing is reported until the key fetch has finished.
 */
package com.pelvarel.mobileapp.creditcardtokenizer

import android.content.Context
import com.adyen.checkout.cse.UnencryptedCard
import com.adyen.checkout.cse.CardEncrypter
import com.pelvarel.mobileapp.webservice.models.PaymentKeyWS
import com.pelvarel.mobileapp.webservice.services.CreditCardWebService
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback

object CreditCardTokenizer {

    /**
     * Whitespace is stripped from every field before encryption, so "12 34" becomes "1234". The
     * whole encrypted card object goes to callback.onSuccess.
     */
    fun getEncryptedCard(context: Context, number: String, expMonth: String, expYear: String, securityCode: String, callback : CreditCardEncrypterCallback) {

        CreditCardWebService.fetchPaymentKey(context, object : CallFinishedCallback<PaymentKeyWS> {
            override fun onSuccess(result: PaymentKeyWS) {
                // Card fields with all whitespace stripped: number, expiry month, expiry year, security code
                val unencryptedCard = UnencryptedCard(number.replace("\\s".toRegex(), ""), expMonth.replace("\\s".toRegex(), ""), expYear.replace("\\s".toRegex(), ""), securityCode.replace("\\s".toRegex(), ""))

                val encryptedCard = CardEncrypter.encryptFields(unencryptedCard, result.pKey)

                callback.onSuccess(encryptedCard)
            }
            override fun onFailure(error: WebServiceError) {
                // Fetch errors are passed on unchanged, and no encryption is attempted.
                callback.onFailure(error)
            }
        })

    }

    /**
     * Encrypts only the security code and hands back just that encrypted string, not the card
     * object.
     */
    fun getEncryptedSecurityCode(context: Context, securityCode: String, callback : CreditCardSecurityCodeCallback) {

        CreditCardWebService.fetchPaymentKey(context, object : CallFinishedCallback<PaymentKeyWS> {
            override fun onSuccess(result: PaymentKeyWS) {

                // Only the security code is encrypted; the other card fields are left empty
                val unencryptedCard = UnencryptedCard("".replace("\\s".toRegex(), ""), "".replace("\\s".toRegex(), ""), "".replace("\\s".toRegex(), ""), securityCode.replace("\\s".toRegex(), ""))

                val encryptedCard = CardEncrypter.encryptFields(unencryptedCard, result.pKey)

                // A null encrypted security code becomes an empty string, so the callback never
                // receives null.
                callback.onSuccess(encryptedCard.mEncryptedSecurityCode ?: "")
            }
            override fun onFailure(error: WebServiceError) {
                callback.onFailure(error)
            }
        })

    }

}
