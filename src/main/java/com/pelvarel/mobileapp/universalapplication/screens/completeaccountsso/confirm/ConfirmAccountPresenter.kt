/*
 * Sends a CompleteAccountWS built by the caller through UserWebService.completeAccount and reports
 * the result to the view registered in init. Unlike CompleteAccountPresenter, it keeps no request
 * state and passes every failure to handleWebError, with no redirect to sign-in.
 */
package com.pelvarel.mobileapp.universalapplication.screens.completeaccountsso.confirm

import android.app.Application

import com.pelvarel.mobileapp.universalapplication.screens.base.BasePresenter
import com.pelvarel.mobileapp.webservice.models.CompleteAccountWS
import com.pelvarel.mobileapp.webservice.services.UserWebService
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback

class ConfirmAccountPresenter(application: Application, view: ConfirmAccountContract.View) : BasePresenter<ConfirmAccountContract.View>(application), ConfirmAccountContract.Presenter {

    init {
        setView(view, this)
    }

    override fun completeAccount(completeAccount: CompleteAccountWS) {
        UserWebService.completeAccount(applicationContext, completeAccount, object : CallFinishedCallback<Unit> {
            override fun onFailure(error: WebServiceError) {
                // The progress dialog is closed on both outcomes, before any error or success
                // screen is shown.
                view.dismissProgressDialog()
                handleWebError(error, false)
            }

            override fun onSuccess(result: Unit) {
                view.dismissProgressDialog()
                view.onCompleteAccountSuccess()
            }
        })
    }
}
