/*
 * Collects the account details field by field into one CompleteAccountWS through the setters, then
 * sends it with UserWebService.completeAccount when startCompleteAccount is called. The view is
 * registered from init through updateView. The web-service callback reports back to that view: on
 * success it closes the progress dialog and signals completion. On failure it either sends the
 * user to sign-in for two specific error codes or passes the error to handleWebError.
 */
package com.pelvarel.mobileapp.universalapplication.screens.completeaccountsso

import android.app.Application

import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.universalapplication.screens.base.BasePresenter
import com.pelvarel.mobileapp.webservice.models.CompleteAccountWS
import com.pelvarel.mobileapp.webservice.services.UserWebService
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback
import com.pelvarel.mobileapp.webservice.utils.ErrorCodeConstants

class CompleteAccountPresenter(application: Application, view: CompleteAccountContract.View) :
    BasePresenter<CompleteAccountContract.View>(application),
    CompleteAccountContract.Presenter {

    override fun startCompleteAccount() = updateAccount()

    /**
     * Kotlin runs property initializers and init blocks in textual order, so this instance exists
     * before init calls updateView. Every setter writes into this one instance, so all earlier
     * values go out in the later request.
     */
    private val registrationInfo: CompleteAccountWS = CompleteAccountWS()
    override fun getRegistrationInfo() = registrationInfo

    init {
        updateView(view)
    }

    /**
     * Sends registrationInfo as it stands at call time; any field no setter has touched keeps the
     * value CompleteAccountWS() gave it.
     */
    private fun updateAccount() {
        UserWebService.completeAccount(applicationContext, registrationInfo, object : CallFinishedCallback<Unit> {
            override fun onFailure(error: WebServiceError) {
                view.dismissProgressDialog()
                // These error codes send the user back to sign in
                if (error.containsCode(ErrorCodeConstants.CREATE_ACCOUNT_SSO_FINISH_ACCOUNT) || error.containsCode(ErrorCodeConstants.CREATE_ACCOUNT_SSO_ALREADY_EXISTS)) {
                    view.navigateToSignIn()
                } else {
                    // Every other failure, including one that carries neither code, goes to the
                    // shared error handling with false as its second argument.
                    handleWebError(error, false)
                }
            }

            override fun onSuccess(result: Unit) {
                view.dismissProgressDialog()
                view.onCompleteAccountSuccess()
            }
        })
    }

    override fun setFirstName(firstName: String) {
        registrationInfo.firstName = firstName
    }

    override fun setLastName(lastName: String) {
        registrationInfo.lastName = lastName
    }

    /**
     * Delegates to storePassword and returns Unit typed as Any to satisfy the contract's
     * signature.
     */
    override fun setPassword(password: String): Any {
        storePassword(password)
        return Unit
    }

    override fun setUserId(email: String) {
        registrationInfo.uid = email
    }

    override fun setValidationToken(validationToken: String) {
        registrationInfo.validationToken = validationToken
    }

    override fun updateView(view: BaseContract.View) {
        setView(view as CompleteAccountContract.View, this)
    }

    fun storePassword(password: String) {
        registrationInfo.password = password
    }
}
