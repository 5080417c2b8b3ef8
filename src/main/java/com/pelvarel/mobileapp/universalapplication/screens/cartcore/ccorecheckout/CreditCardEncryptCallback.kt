/*
 * Turns the result of card encryption into payment-method state. On success the four encrypted
 * card values are copied into the payment method's card info, a process type and return URL are
 * set, and the presenter's check before submit starts with that payment method. On failure the
 * progress dialog is dismissed, a Crashlytics breadcrumb is logged and the error goes to the
 * presenter's handler with false.
 */
package com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccorecheckout

import com.adyen.checkout.cse.EncryptedCard
import com.pelvarel.mobileapp.creditcardtokenizer.CreditCardEncrypterCallback
import com.pelvarel.mobileapp.universalapplication.storage.models.checkout.CCorePaymentMethod
import com.pelvarel.mobileapp.webservice.models.toPaymentWS
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.google.firebase.crashlytics.FirebaseCrashlytics

class CreditCardEncryptCallback(
    private val paymentMethod: CCorePaymentMethod,
    private val presenter: CCoreCheckoutFlowPresenter
) : CreditCardEncrypterCallback {
    override fun onFailure(webServiceError: WebServiceError) {
        presenter.view.dismissProgressDialog()
        FirebaseCrashlytics.getInstance().log("Credit card tokenizer failed")
        presenter.handleWebError(webServiceError, false)
    }

    override fun onSuccess(encryptedCard: EncryptedCard) {
        val creditCardFragmentInputDataWS = toPaymentWS(
            encryptedCard.encryptedCardNumber,
            encryptedCard.encryptedExpiryMonth,
            encryptedCard.encryptedExpiryYear,
            encryptedCard.encryptedSecurityCode
        )
        // Every assignment below uses a safe call, so with no card info they are all skipped while
        // the check on the last line still runs.
        paymentMethod.creditCardPaymentInfo?.encryptedCardNumber =
            creditCardFragmentInputDataWS.encryptedCardNumber
        paymentMethod.creditCardPaymentInfo?.encryptedExpiryMonth =
            creditCardFragmentInputDataWS.encryptedExpiryMonth
        paymentMethod.creditCardPaymentInfo?.encryptedExpiryYear =
            creditCardFragmentInputDataWS.encryptedExpiryYear
        paymentMethod.creditCardPaymentInfo?.encryptedSecurityCode =
            creditCardFragmentInputDataWS.encryptedSecurityCode
        // A null or empty paRes gives "initiatePayment"; any non-empty value gives
        // "completePayment".
        paymentMethod.creditCardPaymentInfo?.processType =
            if (paymentMethod.creditCardPaymentInfo?.paRes.isNullOrEmpty()) {
                "initiatePayment"
            } else {
                "completePayment"
            }
        paymentMethod.creditCardPaymentInfo?.returnUrl =
            "adyenccorecheckout://${presenter.applicationContext.packageName}"
        presenter.checkCoreCartBeforeSubmit(paymentMethod)
    }
}
