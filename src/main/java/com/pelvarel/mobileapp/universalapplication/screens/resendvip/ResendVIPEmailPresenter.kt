/*
 * Runs one resend call per request. It shows a progress dialog and posts the address through
 * UserWebService.activationResend. On either outcome it dismisses the dialog, then reports success
 * to the view or passes the error to handleWebError.
 */
package com.pelvarel.mobileapp.universalapplication.screens.resendvip

import android.app.Application
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.base.BasePresenter
import com.pelvarel.mobileapp.webservice.models.ActivationResendWS
import com.pelvarel.mobileapp.webservice.services.UserWebService
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback

class ResendVIPEmailPresenter(application: Application, view: ResendVIPEmailContract.View) :
    BasePresenter<ResendVIPEmailContract.View>(application), ResendVIPEmailContract.Presenter {

    init {
        // Registers the view with this presenter as soon as the presenter is constructed.
        setView(view, this)
    }

    override fun resendVIPEmail(email: String) {
        // The dialog uses the resend title as its message.
        view.showProgressDialogWithMessage(getString(R.string.generic_resend_verification_email))
        UserWebService.activationResend(applicationContext, ActivationResendWS(email), object : CallFinishedCallback<Unit> {
            override fun onSuccess(result: Unit) {
                view.dismissProgressDialog()
                view.onResendCallSuccess()
            }

            override fun onFailure(error: WebServiceError) {
                view.dismissProgressDialog()
                handleWebError(error, false)
            }
        })
    }
}
