/*
 * Handles the saved-payments response and then refreshes the payment options. On success each
 * returned payment is normalised, a default card may be adopted, and the list is stored in the
 * shared savedCCList holder. On every path the view's updateKlarnaPayment and the presenter's
 * updatePaymentMethods are called, in that order. When the response has no list, or the call
 * fails, they get whatever savedCCList already held. A failure is logged only after both updates.
 */
package com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccorecheckout

import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.universalapplication.storage.models.checkout.CCorePaymentMethod
import com.pelvarel.mobileapp.webservice.models.CCoreCartAddressWS
import com.pelvarel.mobileapp.webservice.models.CCoreCartWS
import com.pelvarel.mobileapp.webservice.models.PaymentResponseWS
import com.pelvarel.mobileapp.webservice.models.PaymentWS
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback

import kotlin.jvm.internal.Ref

import timber.log.Timber

/**
 * savedCCList is a mutable holder, so the list written into it here is also seen by any other code
 * holding the same holder.
 */
class PaymentOptionsCallback(
    private val savedCCList: Ref.ObjectRef<List<PaymentWS>?>,
    private val presenter: CCoreCheckoutFlowPresenter,
    private val cartResponse: CCoreCartWS?,
    private val eligiblePaymentTypes: List<String>?,
    private val paymentMethod: CCorePaymentMethod,
    private val billingAddress: CCoreCartAddressWS?,
    private val goToSecurityCode: Boolean?,
    private val isGiftCardRemoved: Boolean?
) : CallFinishedCallback<PaymentResponseWS> {

    override fun onSuccess(paymentResponse: PaymentResponseWS) {
        paymentResponse.payments?.let {
            for (payment in it) {
                // For example, a null cardNumber with cardNumberLastFour "1234" becomes "1234"; if
                // both are null it stays null.
                if (payment.cardNumber == null) {
                    payment.cardNumberLastFour?.let { lastFour -> payment.cardNumber = lastFour }
                }
                payment.cardType?.code?.let { code -> payment.cardTypeCode = code }
                if (payment.defaultPayment
                    && paymentMethod.creditCardPaymentInfo == null
                ) {
                    // Any other existing choice, such as "PAYPAL", is kept, even though the
                    // default card still becomes the card info.
                    if (paymentMethod.paymentMethod == null || paymentMethod.paymentMethod == "GIFTCARD") {
                        paymentMethod.paymentMethod = "CREDITCARD"
                    }
                    paymentMethod.creditCardPaymentInfo = payment
                }
            }
            // Stored before the updates so both receive the new list.
            savedCCList.element = paymentResponse.payments
            presenter.view.updateKlarnaPayment(
                cartResponse,
                eligiblePaymentTypes,
                savedCCList.element,
                paymentMethod,
                billingAddress
            )
            presenter.updatePaymentMethods(
                cartResponse,
                eligiblePaymentTypes,
                savedCCList.element,
                paymentMethod,
                billingAddress,
                goToSecurityCode.nullSafe(),
                isGiftCardRemoved
            )
        } ?: run {
            // With a null payments list, the earlier savedCCList value is passed on unchanged.
            presenter.view.updateKlarnaPayment(
                cartResponse,
                eligiblePaymentTypes,
                savedCCList.element,
                paymentMethod,
                billingAddress
            )
            presenter.updatePaymentMethods(
                cartResponse,
                eligiblePaymentTypes,
                savedCCList.element,
                paymentMethod,
                billingAddress,
                goToSecurityCode.nullSafe(),
                isGiftCardRemoved
            )
        }
    }

    override fun onFailure(webServiceError: WebServiceError) {
        // The screen is still refreshed on failure, using the previously stored list.
        presenter.view.updateKlarnaPayment(
            cartResponse,
            eligiblePaymentTypes,
            savedCCList.element,
            paymentMethod,
            billingAddress
        )
        presenter.updatePaymentMethods(
            cartResponse,
            eligiblePaymentTypes,
            savedCCList.element,
            paymentMethod,
            billingAddress,
            goToSecurityCode.nullSafe(),
            isGiftCardRemoved
        )
        Timber.e(webServiceError.displayMessage())
    }
}
