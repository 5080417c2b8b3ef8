/*
 * Sends the resend-verification request for the given email through UserWebService and relays the
 * result to the fragment. Both callbacks dismiss the progress dialog first and then call the
 * matching success or failure method, so the alert never appears over the spinner.
 */
package com.pelvarel.mobileapp.universalapplication.screens.completeaccountsso.finish

import android.app.Application
import com.pelvarel.mobileapp.universalapplication.screens.base.BasePresenter
import com.pelvarel.mobileapp.webservice.models.ActivationResendWS
import com.pelvarel.mobileapp.webservice.services.UserWebService
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback

class FinishAccountPresenter(application: Application, view: FinishAccountContract.View) :
    BasePresenter<FinishAccountContract.View>(application), FinishAccountContract.Presenter {

    init {
        // Registers the view with the base presenter, passing this presenter along.
        setView(view,this)
    }

    override fun resendVerificationEmail(email: String) {
        // The email is sent as given; with a Unit result only success or failure matters.
        UserWebService.activationResend(applicationContext, ActivationResendWS(email),
            object : CallFinishedCallback<Unit> {
                override fun onFailure(error: WebServiceError) {
                    view.dismissProgressDialog()
                    view.onResendVerificationEmailFailure()
                }

                override fun onSuccess(result: Unit) {
                    view.dismissProgressDialog()
                    view.onResendVerificationEmailSuccess()
                }
            })
    }
}
