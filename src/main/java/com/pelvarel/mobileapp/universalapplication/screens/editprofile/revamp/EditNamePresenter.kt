/*
 * Loads the signed-in user's name for editing and saves a changed name. It reads the user record
 * from the default Realm, shows it on the view, and on updateUserName sends the trimmed names to
 * the web service. loadUserProfile must run before requestUserNameChange or updateUserName,
 * because both use the record it caches in currentStateUser. After a successful call, the Realm
 * record is updated, the view is refreshed and the activity is finished.
 */
package com.pelvarel.mobileapp.universalapplication.screens.editprofile.revamp

import android.app.Application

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

class EditNamePresenter(
    application: Application,
    editProfileView: EditNameContract.View
) : BasePresenter<EditNameContract.View>(application),
    EditNameContract.Presenter {

    companion object {
        /**
         * Masked text passed as the password argument of showUserProfile in place of a real
         * password.
         */
        private const val BLANK_PASSWORD = "********"
    }

    private var currentStateUser: UserDB? = null

    init {
        setView(editProfileView, this)
    }

    private fun writeAnalyticsTagChangeName(firstName: String, lastName: String) {
        val trackingInfo = hashMapOf("Modified_Field" to "name")
        AppAnalytics.getInstance(applicationContext).trackEvent("event176", trackingInfo)
    }

    override fun loadUserProfile() {
        currentStateUser = UserTransactions.getUserDB(Realm.getDefaultInstance())

        // When no user record exists, nothing is shown on the view and only a Crashlytics log line
        // is written.
        currentStateUser?.let { currentUser ->
            view.showUserProfile(currentUser, BLANK_PASSWORD)
        } ?: FirebaseCrashlytics.getInstance()
            .log("No account data found for authenticated user. UserTransactions.getUserDB returned null.")
    }

    override fun requestUserNameChange() {
        view.showUserNameChangeDialog(currentStateUser?.firstName, currentStateUser?.lastName)
    }

    override fun updateUserName(firstName: String, lastName: String) {
        view.showProgressDialogWithMessage(getString(R.string.edit_profile_updating_account))

        // Analytics is recorded before the request is sent, so the event is counted even when the
        // call fails.
        writeAnalyticsTagChangeName(firstName, lastName)

        UserWebService.changeName(applicationContext, firstName.trim(), lastName.trim(),
            object : CallFinishedCallback<Unit> {
                override fun onFailure(error: WebServiceError) {
                    FirebaseCrashlytics.getInstance().log(error.rawJson.ifNull())
                    view.dismissProgressDialog()
                    handleWebError(error, false)
                }

                override fun onSuccess(result: Unit) {
                    view.dismissProgressDialog()

                    val realmInstance = realmInstance
                    val currentUser = currentStateUser

                    // If either the Realm instance or the cached user is missing, the progress
                    // dialog still closes, but the local record is not updated and the activity
                    // stays open.
                    if (realmInstance != null && currentUser != null) {
                        realmInstance.let {
                            UserTransactions.updateName(it, currentUser, firstName, lastName)
                            view.showUserProfile(currentUser, BLANK_PASSWORD)
                        }
                        view.finishActivity()
                    }
                }
            })
    }
}
