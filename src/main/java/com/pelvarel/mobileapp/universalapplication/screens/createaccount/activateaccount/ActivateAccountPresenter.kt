/*
 * Carries out account activation from a deep link and resending of the activation email, reporting
 * each outcome to the view. handleDeepLink reads the token and userId from the link, shows a
 * progress dialog and calls the activation service; the answer's status string, or on failure its
 * error codes, picks the success route, the resend form, the forgot-password flow or the
 * customer-service prompt. Each service callback dismisses the progress dialog before it notifies
 * the view.
 */
package com.pelvarel.mobileapp.universalapplication.screens.createaccount.activateaccount

import android.app.Application
import android.net.Uri

import com.pelvarel.mobileapp.core.utils.ifNull
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.base.BasePresenter
import com.pelvarel.mobileapp.webservice.models.ActivationResendWS
import com.pelvarel.mobileapp.webservice.models.ActivationStatusWS
import com.pelvarel.mobileapp.webservice.models.ActivationWS
import com.pelvarel.mobileapp.webservice.services.UserWebService
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback
import com.pelvarel.mobileapp.webservice.utils.ErrorCodeConstants

import java.io.UnsupportedEncodingException

class ActivateAccountPresenter(application: Application, view: ActivateAccountContract.View):
    BasePresenter<ActivateAccountContract.View>(application),ActivateAccountContract.Presenter{

    /**
     * The view is registered during construction, so it is in place before any method below uses
     * it.
     */
    init {
        setView(view, this)
    }

    /**
     * Compared exactly, case included, with activationStatus from the service.
     */
    companion object {
        private const val ACTIVATION_STATUS_SUCCESS = "Success"
        private const val ACTIVATION_STATUS_ACTIVATED = "userActivated"
        private const val ACTIVATION_STATUS_EXPIRED = "tokenExpired"
        private const val ACTIVATION_STATUS_INVALID = "tokenInvalid"
    }

    override fun resendActivationLink(email: String) {
        view.showProgressDialogWithMessage(
                applicationContext.getString(R.string.activation_resending_link)
        )
        // On success the same address is passed back so the next screen shows where the link went.
        UserWebService.activationResend(applicationContext, ActivationResendWS(email), object: CallFinishedCallback<Unit> {
            override fun onSuccess(result: Unit) {
                view.dismissProgressDialog()
                view.onResendCallSuccess(email)
            }

            override fun onFailure(error: WebServiceError) {
                view.dismissProgressDialog()
                // When the service message contains the keyword, it is replaced by one naming the
                // address that was sent; if displayMessage gives null, the view only sees the
                // dialog dismissed.
                var errorMessage: String?
                if (error.containsKeyword("Cannot find user with uid"))
                    errorMessage = "Cannot find user with id " + email
                else
                    errorMessage = error.displayMessage()
                errorMessage?.let {
                    view.onResendCallFailure(it)
                }
            }
        })
    }

    override fun handleDeepLink(link: String) {
        var activationWS: ActivationWS
        // Parsing failures of either kind end at the resend form with no address and an
        // invalid-link message; the progress dialog is shown only once both values were read.
        try {
            activationWS = ActivationWS(
                    getActivationToken(link),
                    getActivationEmail(link)
            )
        }
        catch (e: UnsupportedEncodingException) {
            view.dismissProgressDialog()
            view.setActivationFailureResendView(null, getString(R.string.activation_invalid_url), R.string.activation_failed_unknown_title)
            return
        }
        catch (e: IllegalStateException) {
            view.dismissProgressDialog()
            view.setActivationFailureResendView(null, getString(R.string.activation_invalid_url), R.string.activation_failed_unknown_title)
            return
        }
        view.showProgressDialogWithMessage(
                applicationContext.getString(R.string.activation_activating)
        )
        activation(activationWS)
    }

    override fun getString(resId: Int): String {
        return applicationContext.getString(resId)
    }

    /**
     * Prefers token over activationToken: '?token=a&activationToken=b' gives 'a',
     * '?activationToken=b' gives 'b', and a link with neither gives an empty string, which is
     * still sent.
     */
    private fun getActivationToken(url: String): String {
        val activationUri = Uri.parse(url)
        activationUri?.let { uri ->
            val queryToken = uri.getQueryParameter("token")
            queryToken?.let {
                return it
            }
            val paramToken = uri.getQueryParameter("activationToken")
            paramToken?.let {
                return it
            }
        }
        return ""
    }

    private fun getActivationTokenEmailFLEU(url: String): Array<String?>? {
        val activationUri = Uri.parse(url)
        val emailandHash = arrayOfNulls<String>(2)
        emailandHash[0] = activationUri.getQueryParameter("Login").ifNull()
        emailandHash[1] = activationUri.getQueryParameter("Hash").ifNull()
        return emailandHash
    }

    /**
     * Null when the link has no userId parameter; null is then passed as the email.
     */
    private fun getActivationEmail(url: String): String? {
        return Uri.parse(url).getQueryParameter("userId")
    }

    private fun activation(activationWS: ActivationWS) {
        UserWebService.activation(
                applicationContext,
                activationWS,
                object: CallFinishedCallback<ActivationStatusWS> {
                    override fun onSuccess(result: ActivationStatusWS) {
                        view.dismissProgressDialog()
                        handleActivationStatus(result)
                    }

                    override fun onFailure(error: WebServiceError) {
                        view.dismissProgressDialog()
                        // The email from the link is passed on so the resend form can be prefilled
                        // with it.
                        handleFailure(activationWS.email, error)
                    }
                }
        )
    }

    private fun handleActivationStatus(response: ActivationStatusWS?) {
        // Success and userActivated both count as activation success; tokenInvalid and
        // tokenExpired show the resend form prefilled with the response's userId under their own
        // titles; any other status, or a null response, falls to the unknown-failure form.
        when(response?.activationStatus) {
            ACTIVATION_STATUS_SUCCESS -> {
                view.onSsoActivationSuccess(response)
            }
            ACTIVATION_STATUS_ACTIVATED -> {
                view.onSsoActivationSuccess(response)
            }
            ACTIVATION_STATUS_INVALID -> {
                view.setActivationFailureResendView(response.userId.toString(),
                        getString(R.string.activation_failed_invalid),
                        R.string.activation_failed_invalid_title)
            }
            ACTIVATION_STATUS_EXPIRED -> {
                view.setActivationFailureResendView(response.userId.toString(),
                        getString(R.string.generic_thanks_for_creating_account),
                        R.string.activation_failed_expired_title)
            }
            else -> {
                view.setActivationFailureResendView(response?.userId.toString(),
                        getString(R.string.activation_failed_unknown),
                        R.string.activation_failed_unknown_title)
            }
        }
    }

    /**
     * Checks run in order and the first matching code wins. The pre-SSO code shows the service's
     * message in the resend form, but only when both the address and the message are present;
     * otherwise nothing is shown. The pre-SSO link code goes to forgot password, length or pattern
     * errors go to customer service, and anything else gives the unknown-failure form.
     */
    private fun handleFailure(email: String?, error: WebServiceError) {
        if (error.containsCode(ErrorCodeConstants.ACTIVATE_ACCOUNT_PRE_SSO_ACTIVATION)) {
            val message = error.displayMessage()
            if(email != null && message != null) {
                view.setActivationFailureResendView(email, message, R.string.activation_activate)
            }
            return
        }

        if(error.containsCode(ErrorCodeConstants.ACTIVATE_ACCOUNT_PRE_SSO_ACTIVATION_LINK)) {
            view.routeUserToForgotPasswordFlow()
            return
        }

        if (error.containsCode(ErrorCodeConstants.min_length_issue) ||
            error.containsCode(ErrorCodeConstants.max_length_issue) ||
            error.containsCode(ErrorCodeConstants.regular_expression_failed)) {
            view.setActivationApiFailureCustomerServiceRequiredView()
            return
        }
        view.setActivationFailureResendView(email, getString(R.string.activation_failed_unknown), R.string.activation_failed_unknown_title)
    }

    /**
     * A missing inStore gives false; a value of false or 0, in any case, gives false and any other
     * value true, so inStore=1 counts as in store.
     */
    override fun isInStore(data: String): Boolean {
        return Uri.parse(data).getBooleanQueryParameter("inStore", false)
    }
}
