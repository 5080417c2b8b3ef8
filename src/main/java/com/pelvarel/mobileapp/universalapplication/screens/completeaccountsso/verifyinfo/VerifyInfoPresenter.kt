/*
 * Presenter for the verify-info screen that resends the activation email through UserWebService
 * and reports the outcome to its view. Both callbacks dismiss the progress dialog before calling
 * the view's success or failure method, so the dialog is closed before the alert appears.
 */
package com.pelvarel.mobileapp.universalapplication.screens.completeaccountsso.verifyinfo

import android.app.Application

import com.pelvarel.mobileapp.universalapplication.screens.base.BasePresenter
import com.pelvarel.mobileapp.webservice.models.ActivationResendWS
import com.pelvarel.mobileapp.webservice.services.UserWebService
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback

class VerifyInfoPresenter(application: Application, view: VerifyInfoContract.View) : BasePresenter<VerifyInfoContract.View>(application), VerifyInfoContract.Presenter {
    init {
        setView(view, this)
    }

    override fun resendVerificationEmail(email: String) {
        // The result carries no data, so success is judged only by which callback fires; the
        // WebServiceError on failure is not passed to the view.
        UserWebService.activationResend(applicationContext, ActivationResendWS(email), object : CallFinishedCallback<Unit> {
            override fun onFailure(error: WebServiceError) {
                this@VerifyInfoPresenter.view.dismissProgressDialog()
                this@VerifyInfoPresenter.view.onResendVerificationEmailFailure()
            }

            override fun onSuccess(result: Unit) {
                this@VerifyInfoPresenter.view.dismissProgressDialog()
                this@VerifyInfoPresenter.view.onResendVerificationEmailSuccess()
            }
        })
    }
}
