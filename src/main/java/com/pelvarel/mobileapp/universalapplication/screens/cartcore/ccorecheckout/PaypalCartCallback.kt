/*
 * Handles the cart returned after attaching PayPal. On success the payment method is marked
 * "PAYPAL" and gets the PayPal email from the cart's payments, which is null if any step of that
 * chain is null. The cart UI is then refreshed with the cart and payment method, and the session
 * helper is updated with the cart id. On failure progress is dismissed, the error is logged to
 * Timber and Crashlytics, and it is passed on with true.
 */
package com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccorecheckout

import com.pelvarel.mobileapp.universalapplication.storage.models.checkout.CCorePaymentMethod
import com.pelvarel.mobileapp.universalapplication.utils.RiskifiedUtils
import com.pelvarel.mobileapp.webservice.models.CCoreCartWS
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback
import com.google.firebase.crashlytics.FirebaseCrashlytics

import timber.log.Timber

class PaypalCartCallback (
    private val paymentMethod: CCorePaymentMethod,
    private val presenter: CCoreCheckoutFlowPresenter
): CallFinishedCallback<CCoreCartWS> {

    override fun onFailure(webServiceError: WebServiceError) {
        presenter.view.dismissProgressDialog()
        Timber.e(webServiceError.displayMessage())
        FirebaseCrashlytics.getInstance().log("addCCorePayPal the cart to paypal failed: ${webServiceError.displayMessage()}")
        presenter.handleWebError(webServiceError, true)
    }

    override fun onSuccess(result: CCoreCartWS) {
        paymentMethod.paymentMethod = "PAYPAL"
        paymentMethod.paypalEmail = result.cartPayments?.paypalPayment?.emailId
        presenter.updateCartUI(result, paymentMethod)
        RiskifiedUtils.updateRiskifiedSession(result.cartId)
    }
}
