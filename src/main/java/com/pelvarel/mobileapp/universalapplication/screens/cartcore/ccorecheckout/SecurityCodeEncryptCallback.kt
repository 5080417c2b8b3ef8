/*
 * Receives the result of encrypting only the security code. On success it is stored in the payment
 * method's card info, which is skipped if that info is null. When placeOrder is true, the check
 * before submit then starts. A failure goes to the presenter's error handler with true.
 */
package com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccorecheckout

import com.pelvarel.mobileapp.creditcardtokenizer.CreditCardSecurityCodeCallback
import com.pelvarel.mobileapp.universalapplication.storage.models.checkout.CCorePaymentMethod
import com.pelvarel.mobileapp.webservice.services.WebServiceError

class SecurityCodeEncryptCallback(
    private val paymentMethod: CCorePaymentMethod,
    private val placeOrder: Boolean,
    private val presenter: CCoreCheckoutFlowPresenter
) : CreditCardSecurityCodeCallback {
    override fun onFailure(webServiceError: WebServiceError) {
        presenter.handleWebError(webServiceError, true)
    }

    override fun onSuccess(encryptedSecurityCode: String) {
        paymentMethod.creditCardPaymentInfo?.encryptedSecurityCode = encryptedSecurityCode
        if (placeOrder) presenter.checkCoreCartBeforeSubmit(paymentMethod)
    }
}
