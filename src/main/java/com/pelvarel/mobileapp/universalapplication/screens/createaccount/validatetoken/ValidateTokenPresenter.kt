/*
 * Checks an activation token with the product web service and picks which screen the view shows
 * next. A valid token leads to password reset. A null token or a failed call goes through
 * handleFailure, which sends certain token error codes to the expired-link screen. Every other
 * error goes to handleWebError, which closes the view when it is dismissed.
 */
package com.pelvarel.mobileapp.universalapplication.screens.createaccount.validatetoken

import android.app.Application
import com.pelvarel.mobileapp.universalapplication.screens.base.BasePresenter
import com.pelvarel.mobileapp.webservice.services.ProductWebService
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback
import com.pelvarel.mobileapp.webservice.utils.ErrorCodeConstants

class ValidateTokenPresenter(application: Application, view: ValidateTokenContract.View) : BasePresenter<ValidateTokenContract.View>(application), ValidateTokenContract.Presenter {

    init {
        setView(view, this)
    }

    override fun validateToken(token: String?) {
        // A null token never reaches the service; handleFailure gets no error, so none of the code
        // checks match and it falls through to handleWebError.
        if (token == null) {
            handleFailure()
            return
        }
        ProductWebService.validateToken(applicationContext, token, object : CallFinishedCallback<Unit> {
            override fun onSuccess(result: Unit) {
                view.navigateToPasswordReset(token)
            }

            override fun onFailure(error: WebServiceError) {
                handleFailure(error)
            }
        })
    }

    fun handleFailure(e: WebServiceError? = null) {

        // Error codes that lead to the expired link screen
        if (e?.containsCode(ErrorCodeConstants.CIAM_TOKEN_ERROR_CODE_13037) == true ||
            e?.containsCode(ErrorCodeConstants.CIAM_TOKEN_ERROR_CODE_13025) == true ||
            e?.containsCode(ErrorCodeConstants.CIAM_TOKEN_ERROR_CODE_13026) == true
        ) {
            view.navigateToConfirmationLinkExpired()
            return
        }

        handleWebError(
            e,
            false,
            onDismiss = { view.dismiss() }
        )
    }

}
