/*
 * Declares the add-payment MVP contract. The presenter saves a PaymentWS with a card type,
 * optionally with an entityId that defaults to null. It completes a redirected card add with
 * CompleteAddCardWS. The view receives the payment list, an address reminder, the redirect action,
 * OTP errors and the default-checkbox check.
 */
package com.pelvarel.mobileapp.universalapplication.screens.addeditpayment

import com.adyen.checkout.components.model.payments.response.RedirectAction
import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.webservice.models.CompleteAddCardWS
import com.pelvarel.mobileapp.webservice.models.PaymentWS

class AddEditPaymentContract {

    interface View: BaseContract.View {
        fun showPaymentList(payments: PaymentWS?)
        fun showAddressReminderMessage(payments: PaymentWS)
        fun adyenRedirectPayment(redirectAction: RedirectAction, cardType: String)
        fun showInvalidOtpError(errorMessage: String?)
        fun checkDisableDefaultCheckbox()
    }

    interface Presenter: BaseContract.Presenter {
        fun savePayment(paymentWS: PaymentWS, cardType: String?, entityId: String? = null)
        fun completeAddCard(completeAddCardWS: CompleteAddCardWS)
        fun onViewDestroyed()
    }

}
