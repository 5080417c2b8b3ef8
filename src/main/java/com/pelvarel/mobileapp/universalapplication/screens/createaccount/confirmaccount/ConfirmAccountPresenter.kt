/*
 * Links the confirm-account screen to the web service: onConfirmEmail starts the initiate-email
 * call and sends its result back to the activity, which either moves on or shows an error.
 */
package com.pelvarel.mobileapp.universalapplication.screens.createaccount.confirmaccount

import android.content.Context
import com.pelvarel.mobileapp.webservice.services.CCoreCartWebService
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback

class ConfirmAccountPresenter(val myView: ConfirmAccountActivity) {
    fun onConfirmEmail(context: Context, email: String) {
        CCoreCartWebService.initiateEmail(context, email, object : CallFinishedCallback<Unit> {
            override fun onFailure(error: WebServiceError) {
                myView.showInitiateEmailError()
            }

            override fun onSuccess(t: Unit) {
                // Sends on the email used for the request, because the success result is Unit.
                myView.navigateToConfirmEmail(email)
            }
        })
    }
}
