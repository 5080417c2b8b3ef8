/*
 * Sends the verification email again for a given address and reports the outcome to the view of
 * the success screen. The init block registers the view with the base presenter and passes itself
 * along. Each outcome first dismisses the progress dialog that the view opened before calling,
 * then calls the matching result method.
 */
package com.pelvarel.mobileapp.universalapplication.screens.createaccount.success

import android.app.Application
import com.pelvarel.mobileapp.universalapplication.screens.base.BasePresenter
import com.pelvarel.mobileapp.webservice.models.ActivationResendWS
import com.pelvarel.mobileapp.webservice.services.UserWebService
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback

class CreateAccountSuccessPresenter(
    application: Application,
    view: CreateAccountSuccessContract.View
) : BasePresenter<CreateAccountSuccessContract.View>(application),
    CreateAccountSuccessContract.Presenter {

    init {
        setView(view, this)
    }

    override fun resendVerificationEmail(email: String) {
        // With no application context, no request is sent and neither callback runs.
        applicationContext?.let {
            val activationWS = ActivationResendWS(email)
            UserWebService.activationResend(
                it,
                activationWS,
                object : CallFinishedCallback<Unit> {
                    override fun onSuccess(result: Unit) {
                        view.dismissProgressDialog()
                        view.onResendVerificationEmailSuccess()
                    }

                    override fun onFailure(error: WebServiceError) {
                        view.dismissProgressDialog()
                        view.onResendVerificationEmailFailure()
                    }
                })
        }
    }
}
