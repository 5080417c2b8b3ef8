/*
 * Sends a password change to the web service. On success it logs the user out, clears local user
 * data and sends the view to sign-in. A progress dialog is shown before the request and dismissed
 * in both callbacks. Three token error codes lead to the expired-link screen, and every other
 * failure goes to handleWebError.
 */
package com.pelvarel.mobileapp.universalapplication.screens.updatepassword

import android.app.Application
import com.pelvarel.mobileapp.analytics.AppAnalytics
import com.pelvarel.mobileapp.core.utils.ifNull
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.base.BasePresenter
import com.pelvarel.mobileapp.universalapplication.storage.models.user.UserDB
import com.pelvarel.mobileapp.webservice.models.LogoutWS
import com.pelvarel.mobileapp.webservice.services.UserWebService
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback
import com.pelvarel.mobileapp.webservice.utils.ErrorCodeConstants
import com.google.firebase.crashlytics.FirebaseCrashlytics

class UpdatePasswordRevampPresenter(application: Application, updatePasswordView: UpdatePasswordRevampContract.View) :
    BasePresenter<UpdatePasswordRevampContract.View>(application), UpdatePasswordRevampContract.Presenter {

    private var currentStateUser: UserDB? = null

    init {
        setView(updatePasswordView, this)
    }

    override fun updateUserPassword(
        oldPassword: String?,
        newPassword: String,
        token: String?,
        shouldShowCiamUi: Boolean
    ) {
        view.showProgressDialogWithMessage(getString(R.string.edit_profile_updating_account))
        // The analytics event is written before the request, so it is recorded even when the
        // change fails.
        writeAnalyticsTagChangePassword()
        // Both passwords are trimmed, so " secret1 " is sent as "secret1". In the CIAM flow the
        // old password is null, and ?.trim keeps it null.
        UserWebService.changePassword(
            applicationContext,
            oldPassword?.trim(),
            newPassword.trim(),
            object : CallFinishedCallback<Unit> {
                override fun onSuccess(result: Unit) {
                    view.dismissProgressDialog()
                    performSignOut()
                }

                override fun onFailure(error: WebServiceError) {
                    FirebaseCrashlytics.getInstance().log(error.rawJson.ifNull())
                    view.dismissProgressDialog()
                    // Codes 13037, 13025 or 13026 open the expired-link screen. Any other error
                    // goes to handleWebError with false.
                    when {
                        error.containsCode(ErrorCodeConstants.CIAM_TOKEN_ERROR_CODE_13037) ||
                            error.containsCode(ErrorCodeConstants.CIAM_TOKEN_ERROR_CODE_13025) ||
                            error.containsCode(ErrorCodeConstants.CIAM_TOKEN_ERROR_CODE_13026) -> {
                            view.navigateToExpiredEmailLinkAcitvity()
                        }
                        else -> {
                            handleWebError(error, false)
                        }
                    }
                }
            },
            token,
            shouldShowCiamUi
        )
    }

    /**
     * Local data is deleted and sign-in is shown in both branches, so the session still ends on
     * the device when the server logout fails.
     */
    private fun performSignOut() {
        UserWebService.getUserLogout(applicationContext, object : CallFinishedCallback<LogoutWS> {
            override fun onSuccess(result: LogoutWS) {
                deleteUserData()
                view.navigateToLogin()
            }

            override fun onFailure(error: WebServiceError) {
                deleteUserData()
                view.navigateToLogin()
            }
        })
    }

    private fun writeAnalyticsTagChangePassword() {
        // Sends event176 with Modified_Field set to password.
        val data = hashMapOf("Modified_Field" to "password")
        AppAnalytics.getInstance(applicationContext).trackEvent("event176", data)
    }
}
