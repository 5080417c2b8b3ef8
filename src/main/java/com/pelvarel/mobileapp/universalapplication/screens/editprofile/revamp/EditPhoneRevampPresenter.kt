/*
 * Reads the current user from the default Realm, sends a changed phone number to the user web
 * service, and on success writes the number back to local storage and closes the screen.
 * loadUserProfile must run before updateUserPhoneNumber, because only it fills currentStateUser,
 * and the local write is skipped while that field is null. The view is driven through
 * progress-dialog calls, showUserProfile, showUpdateUserPhoneNumber and finishActivity. Failures
 * are logged to Crashlytics and passed to handleWebError.
 */
package com.pelvarel.mobileapp.universalapplication.screens.editprofile.revamp

import android.app.Application
import android.telephony.PhoneNumberUtils

import com.pelvarel.mobileapp.analytics.AppAnalytics
import com.pelvarel.mobileapp.core.utils.ifNull
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.base.BasePresenter
import com.pelvarel.mobileapp.universalapplication.storage.models.user.UserDB
import com.pelvarel.mobileapp.universalapplication.storage.models.user.UserTransactions
import com.pelvarel.mobileapp.webservice.services.UserWebService
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback
import com.google.firebase.crashlytics.FirebaseCrashlytics

import io.realm.Realm

class EditPhoneRevampPresenter(application: Application, editProfileView: EditPhoneRevampContract.View) :
    BasePresenter<EditPhoneRevampContract.View>(application), EditPhoneRevampContract.Presenter {

    companion object {
        /**
         * Masked text passed as the second argument of showUserProfile.
         */
        private const val BLANK_PASSWORD = "********"
    }

    /**
     * Null when no stored user exists. In that case a successful web update changes nothing
     * locally.
     */
    private var currentStateUser: UserDB? = null

    init {
        setView(editProfileView, this)
    }

    override fun loadUserProfile() {
        currentStateUser = UserTransactions.getUserDB(Realm.getDefaultInstance())
        // With no stored user, the case is only logged to Crashlytics and showUserProfile is not
        // called.
        if (currentStateUser == null) {
            FirebaseCrashlytics.getInstance()
                .log("No account data found for authenticated user. UserTransactions.getUserDB returned null.")
        } else {
            view.showUserProfile(
                currentStateUser,
                BLANK_PASSWORD
            )
        }
    }

    private fun writeAnalyticsTagChangePhoneNumber() {
        val eventProps = hashMapOf("Modified_Field" to "phoneNumber")
        AppAnalytics.getInstance(applicationContext)
            .trackEvent("event176", eventProps)
    }

    override fun updateUserPhoneNumber(number: String) {
        // The dialog shown here is dismissed in both onFailure and onSuccess.
        view.showProgressDialogWithMessage(getString(R.string.edit_profile_updating_phone_number))
        writeAnalyticsTagChangePhoneNumber()
        UserWebService.changePhoneNumber(
            applicationContext,
            PhoneNumberUtils.normalizeNumber(number.trim()),
            object : CallFinishedCallback<Unit> {
                override fun onFailure(error: WebServiceError) {
                    // Logs the raw error body, passed through ifNull, before handing the error to
                    // the base class's handleWebError with false.
                    FirebaseCrashlytics.getInstance().log(error.rawJson.ifNull())
                    view.dismissProgressDialog()
                    handleWebError(error, false)
                }

                override fun onSuccess(result: Unit) {
                    view.dismissProgressDialog()
                    // Writes only when both a Realm instance and a loaded user exist. The value
                    // stored is number as typed, not the normalized form sent to the server.
                    realmInstance?.let { realm ->
                        currentStateUser?.let { user ->
                            UserTransactions.updatePhoneNumber(
                                realm,
                                user,
                                number
                            )
                        }
                    }
                    view.dismissProgressDialog()
                    // On the fragment shown, both of these calls end by finishing the host
                    // activity.
                    view.showUpdateUserPhoneNumber(number)
                    view.finishActivity()
                }
            })
    }
}
