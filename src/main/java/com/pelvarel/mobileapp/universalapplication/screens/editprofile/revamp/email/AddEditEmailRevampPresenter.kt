/*
 * Changes the login email on the server and keeps the local Realm user in step. loadUserProfile
 * caches the stored user when the view is created. requestUserEmailChange only hands control back
 * to the view for validation, and the view then calls updateUserEmail with the checked values.
 * That method shows progress, records an analytics event and sends both trimmed inputs through
 * UserWebService.changeLogin. On success it clears the auth token, updates the cached user's email
 * and moves the view on; on failure it passes the error to handleWebError.
 */
package com.pelvarel.mobileapp.universalapplication.screens.editprofile.revamp.email

import android.app.Application
import com.pelvarel.mobileapp.analytics.AppAnalytics
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.base.BasePresenter
import com.pelvarel.mobileapp.universalapplication.storage.models.user.UserDB
import com.pelvarel.mobileapp.universalapplication.storage.models.user.UserTransactions
import com.pelvarel.mobileapp.webservice.services.UserWebService
import com.pelvarel.mobileapp.webservice.services.WebService
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.realm.Realm
import kotlin.Unit

class AddEditEmailRevampPresenter(
    application: Application,
    editProfileView: AddEditEmailRevampContract.View
) : BasePresenter<AddEditEmailRevampContract.View>(application), AddEditEmailRevampContract.Presenter {

    override fun requestUserEmailChange() {
        view.initFormForUserEmailChange()
    }

    override fun updateUserEmail(currentPassword: String, newEmail: String) {
        view.showProgressDialogWithMessage(getString(R.string.edit_profile_updating_account))
        writeAnalyticsTagChangeEmail()
        UserWebService.changeLogin(applicationContext, currentPassword.trim(), newEmail.trim(), object : CallFinishedCallback<Unit> {
            override fun onSuccess(result: Unit) {
                WebService.deleteAuthToken(applicationContext)
                view.dismissProgressDialog()
                val realm = realmInstance
                // The local copy changes only when a Realm instance exists and loadUserProfile
                // found a user. Otherwise the server change stands but the stored email keeps its
                // old value.
                if (realm != null && currentStateUser != null) {
                    UserTransactions.updateEmail(realm, currentStateUser!!, newEmail)
                }
                view.navigateToAlmostDone(newEmail)
            }

            override fun onFailure(error: WebServiceError) {
                view.dismissProgressDialog()
                handleWebError(error, false)
            }
        })
    }

    private fun writeAnalyticsTagChangeEmail() {
        val data: HashMap<String, String> = hashMapOf(
            Pair("Modified_Field", EMAIL_FIELD)
        )
        AppAnalytics.getInstance(applicationContext).trackEvent(EVENT_176, data)
    }

    init {
        setView(editProfileView, this)
    }

    /**
     * Stays null until loadUserProfile runs, and remains null if no user is stored.
     */
    private var currentStateUser: UserDB? = null


    override fun loadUserProfile() {
        currentStateUser = UserTransactions.getUserDB(Realm.getDefaultInstance())
        // A missing user is only logged to Crashlytics. Loading continues, and a later successful
        // change then skips the local email update.
        if(currentStateUser == null) {
            FirebaseCrashlytics.getInstance()
                .log("No account data found for authenticated user. UserTransactions.getUserDB returned null.")
        }
    }

    companion object {
        private const val EMAIL_FIELD = "email"
        private const val EVENT_176 = "event176"
    }
}
