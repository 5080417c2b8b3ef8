/*
 * Sends the reset-link request for the resend screen. It logs an analytics event, calls
 * UserWebService.forgotPassword, and reports back through view callbacks. Success and failure each
 * go to the view only while one is attached.
 */
package com.pelvarel.mobileapp.universalapplication.screens.forgotpassword.legacy.resendlink

import android.app.Application

import com.pelvarel.mobileapp.analytics.AppAnalytics
import com.pelvarel.mobileapp.universalapplication.screens.base.BasePresenter
import com.pelvarel.mobileapp.webservice.services.UserWebService
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback

class ForgotPasswordResendLinkPresenter(
    application: Application,
    resendLinkFragment: ForgotPasswordResendLinkContract.View
) : BasePresenter<ForgotPasswordResendLinkContract.View>(application), ForgotPasswordResendLinkContract.Presenter {

    init {
        setView(resendLinkFragment, this)
    }

    override fun callForgotPassword(email: String?) {
        // The event is tracked even when the email is null and no request is sent.
        AppAnalytics.getInstance(applicationContext).trackEvent("event-send-reset-link")
        // With a null email no request is made and neither callback runs.
        email?.let {
            UserWebService.forgotPassword(applicationContext, email, object : CallFinishedCallback<Unit> {
                override fun onFailure(error: WebServiceError) {
                    // The progress dialog is closed before the error is handled, so it does not
                    // stay on screen.
                    view?.dismissProgressDialog()
                    handleWebError(error, false)
                }

                override fun onSuccess(result: Unit) {
                    // Passes the non-null email that was sent, so the next screen gets it.
                    view?.onCallSuccess(it)
                }
            })
        }
    }
}
