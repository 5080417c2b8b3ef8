/*
 * Checks a reset link's token with the server when the screen opens, and later sets the new
 * password with that token. The view calls handleResetDeepLink(token, email), which first shows
 * the email and then runs the Boolean overload. That overload shows the failure view with no
 * network call when the token is missing, or after validateToken fails; a valid token changes
 * nothing on screen. resetPassword wraps changePassword in a progress dialog, and both outcomes
 * dismiss it.
 */
package com.pelvarel.mobileapp.universalapplication.screens.forgotpassword.legacy.resetpassword

import android.app.Application
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.base.BasePresenter
import com.pelvarel.mobileapp.webservice.services.ProductWebService
import com.pelvarel.mobileapp.webservice.services.UserWebService
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback

class ForgotPasswordResetPresenter(application: Application, view: ForgotPasswordResetContract.View) :
    BasePresenter<ForgotPasswordResetContract.View>(application), ForgotPasswordResetContract.Presenter {

    init {
        setView(view, this)
    }

    /**
     * A link without a token, or with one the server refuses, shows the failure view.
     */
    override fun handleResetDeepLink(token: String?, hasToken: Boolean) {
        // Example: a link with no token gives token null and hasToken false, so the invalid-link
        // texts show and no request is made.
        if (!hasToken || token == null) {
            view.setResetFailureView(getString(R.string.reset_password_link_invalid_title), getString(R.string.reset_password_link_invalid))
            return
        }
        ProductWebService.validateToken(applicationContext, token, object : CallFinishedCallback<Unit> {
            override fun onSuccess(result: Unit) {}

            override fun onFailure(error: WebServiceError) {
                view.setResetFailureView(getString(R.string.reset_password_link_invalid_title), getString(R.string.reset_password_link_invalid))
            }
        })
    }

    override fun handleResetDeepLink(token: String?, email: String?) {
        initializeData(email, email != null)
        // token != null is a Boolean, so this call resolves to the overload above and not to this
        // method.
        handleResetDeepLink(token, token != null)
    }

    override fun initializeData(email: String?, hasEmailExtra: Boolean) {
        if (hasEmailExtra && email != null) view.assignEmail(email)
    }

    /**
     * Sets the new password with the link's token; on success the user signs in again.
     */
    fun resetPassword(token: String?, newPassword: String) {
        view.showProgressDialogWithMessage(getString(R.string.edit_profile_updating_account))
        // Whitespace around the password is trimmed before sending: "  secret " goes out as
        // "secret".
        UserWebService.changePassword(applicationContext, null, newPassword.trim(), object : CallFinishedCallback<Unit> {
            override fun onSuccess(result: Unit) {
                view.dismissProgressDialog()
                view.navigateToLogin()
            }

            override fun onFailure(error: WebServiceError) {
                view.dismissProgressDialog()
                // An error with no display message reaches the view as an empty string.
                view.onCallFailure(error.displayMessage() ?: "")
            }
        }, token, isMigratedUser = true)
    }
}
