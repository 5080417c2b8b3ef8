/*
 * Sends the resend-confirmation request for the confirm-email screen and reports the outcome to
 * its view. The constructor registers itself with the view through setView. resendEmail passes the
 * application context and the email to the web service and maps each callback to the matching view
 * dialog.
 */
package com.pelvarel.mobileapp.universalapplication.screens.ciam

import android.app.Application
import com.pelvarel.mobileapp.universalapplication.screens.base.BasePresenter
import com.pelvarel.mobileapp.webservice.services.UserWebService
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback

class ConfirmEmailScreenPresenter(application: Application, view: ConfirmEmailContract.View) :
    BasePresenter<ConfirmEmailContract.View>(application), ConfirmEmailContract.Presenter {

    init {
        setView(view, this)
    }

    override fun resendEmail(email: String) {
        UserWebService.resendCiamEmailConfirmation(
            applicationContext,
            email,
            object : CallFinishedCallback<Unit> {
                // The error details are not forwarded, so the view shows its fixed error text.
                override fun onFailure(error: WebServiceError) {
                    view.showResendEmailErrorDialog()
                }

                override fun onSuccess(result: Unit) {
                    view.showResendEmailSuccessDialog()
                }
            }
        )
    }
}
