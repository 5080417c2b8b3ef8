/*
 * Pairs the activation screen's view and presenter: the presenter takes a deep link or an address
 * to resend to, and answers through view callbacks that either move on after activation or show a
 * resend form or a customer-service prompt.
 */
package com.pelvarel.mobileapp.universalapplication.screens.createaccount.activateaccount

import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.webservice.models.ActivationStatusWS

class ActivateAccountContract {
    interface View: BaseContract.View {
        fun onResendCallFailure(errorMessage: String)
        fun onResendCallSuccess(email: String)
        fun onSsoActivationSuccess(result: ActivationStatusWS)
        fun routeUserToForgotPasswordFlow()
        fun setActivationFailureResendView(email: String? = null, errorMessage: String, titleResId: Int)
        fun setActivationApiFailureCustomerServiceRequiredView()
    }

    interface Presenter: BaseContract.Presenter {
        fun handleDeepLink(link: String)
        fun isInStore(data: String) : Boolean
        fun resendActivationLink(email: String)
    }
}
