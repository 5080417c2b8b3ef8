/*
 * Defines the view and presenter interfaces of the revamped add-payment screen: the presenter
 * saves a card, with an optional client key and OTP, or completes a redirected add; the view shows
 * the payment list, an address reminder, a redirect or an OTP error.
 */
package com.pelvarel.mobileapp.universalapplication.screens.addeditpayment.revamp

import com.adyen.checkout.components.model.payments.response.RedirectAction
import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.webservice.models.CompleteAddCardWS
import com.pelvarel.mobileapp.webservice.models.PaymentWS

class AddEditPaymentRevampContract {
    interface View : BaseContract.View {
        fun showPaymentList(paymentWS: PaymentWS?)
        fun showAddressReminderMessage(paymentWS: PaymentWS)
        fun adyenRedirectPayment(action: RedirectAction, clientKey: String)
        fun showInvalidOtpError(message: String?)
        fun checkDisableDefaultCheckbox()
    }

    interface Presenter : BaseContract.Presenter {
        fun onViewDestroyed()
        fun savePayment(paymentObj: PaymentWS, clientKey: String?, otp: String? = null)
        fun completeAddCard(completeAddCardWS: CompleteAddCardWS)
    }
}
