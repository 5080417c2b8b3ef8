/*
 * Sends a reset-link request for an email address and reports the outcome to its view. init
 * registers the fragment as the view. callForgotPassword logs an analytics event, shows a progress
 * dialog and then starts UserWebService.forgotPassword. Both callbacks dismiss the dialog first.
 * Success returns the same address to the view, and failure passes the error to handleWebError
 * with false.
 */
package com.pelvarel.mobileapp.universalapplication.screens.forgotpassword

import android.app.Application
import com.pelvarel.mobileapp.analytics.AppAnalytics
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.base.BasePresenter
import com.pelvarel.mobileapp.webservice.services.UserWebService
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback

class ForgotPasswordPresenter(application: Application, forgotFragment: ForgotPasswordContract.View) : BasePresenter<ForgotPasswordContract.View>(application), ForgotPasswordContract.Presenter {

    init {
        setView(forgotFragment, this)
    }

    private fun forgotPassword(email: String) {
        UserWebService.forgotPassword(applicationContext, email, object: CallFinishedCallback<Unit> {
            override fun onSuccess(result: Unit) {
                view.dismissProgressDialog()
                // The result is Unit, so the view gets the address this call was started with.
                view.onCallSuccess(email)
            }

            override fun onFailure(error: WebServiceError) {
                view.dismissProgressDialog()
                // The error goes to the base handler; the view gets no other call for a failure.
                handleWebError(error, false)
            }

        })
    }

    override fun callForgotPassword(email: String) {
        AppAnalytics.getInstance(applicationContext).trackEvent("event-send-reset-link")
        view.showProgressDialogWithMessage(getString(R.string.forgot_password_sending))
        forgotPassword(email)
    }
}
