/*
 * Edits the signed-in user's profile for one screen. loadUserProfile reads the stored user from
 * Realm into currentStateUser, and the request methods use that cached record to prefill each
 * change dialog. Each update method runs the same steps in order: show a progress dialog, send an
 * analytics event, then call UserWebService. On failure it hands the error to handleWebError, and
 * on success it updates the local record and then refreshes or navigates the view. Local updates
 * need loadUserProfile to have run first.
 */
package com.pelvarel.mobileapp.universalapplication.screens.editprofile

import android.app.Application
import android.telephony.PhoneNumberUtils
import com.pelvarel.mobileapp.analytics.AppAnalytics
import com.pelvarel.mobileapp.core.utils.ifNull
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

class EditProfilePresenter(application: Application, editProfileView: EditProfileContract.View)
    : BasePresenter<EditProfileContract.View>(application), EditProfileContract.Presenter {

    /**
     * Cached user record that every request and update method reads. It stays null until
     * loadUserProfile finds a user. While it is null, dialogs are prefilled with nulls and
     * successful server changes are not written to Realm.
     */
    private var currentStateUser: UserDB? = null

    companion object {
        /**
         * Placeholder that showUserProfile gets in place of a real password, which this presenter
         * never receives from storage.
         */
        private val BLANK_PASSWORD = "********"
    }

    init {
        // Runs at construction, so the view is registered before any presenter method calls it.
        setView(editProfileView, this)
    }

    override fun loadUserProfile() {
        // Each call replaces the cache with a fresh read, so a user stored after a failed load is
        // picked up on the next call.
        currentStateUser = UserTransactions.getUserDB(Realm.getDefaultInstance())

        if (currentStateUser == null) {
            // The null case is only logged to Crashlytics and the view is never told, so the
            // profile fields stay unfilled.
            val errors = "No account data found for authenticated user. UserTransactions.getUserDB returned null."
            FirebaseCrashlytics.getInstance().log(errors)
        } else {
            // currentStateUser is a mutable property, so Kotlin cannot smart-cast it. The explicit
            // cast relies on the null check just above.
            view.showUserProfile(currentStateUser as UserDB, BLANK_PASSWORD)
        }
    }

    override fun requestUserEmailChange() {
        view.showUserEmailChangeDialog(currentStateUser?.emailAddress)
    }

    override fun requestUserNameChange() {
        view.showUserNameChangeDialog(currentStateUser?.firstName, currentStateUser?.lastName)
    }

    override fun requestUserPasswordChange() {
        view.showUserPasswordChangeDialog()
    }

    override fun requestUserPhoneNumberChange() {
        // Passes the user's country ISO code along with the number. It is null if either the user
        // or its country is missing.
        view.showUserPhoneNumberChangeDialog(currentStateUser?.phoneNumber, currentStateUser?.country?.isocode)
    }

    override fun requestUserZipCodeChange() {
        view.showUserZipCodeChangeDialog(currentStateUser?.postalCode, currentStateUser?.country?.isocode)
    }

    /**
     * The analytics event is sent before the network call, so it is recorded even when the change
     * fails. The password and email are trimmed before they are sent.
     */
    override fun updateUserEmail(currentPassword: String, newEmail: String) {
        view.showProgressDialogWithMessage(getString(R.string.edit_profile_updating_account))
        writeAnalyticsTagChangeEmail()
        UserWebService.changeLogin(applicationContext, currentPassword.trim(), newEmail.trim(),
                object : CallFinishedCallback<Unit> {
            override fun onFailure(error: WebServiceError) {
                view.dismissProgressDialog()
                handleWebError(error, false)
            }

            override fun onSuccess(result: Unit) {
                // The stored auth token is deleted first, then the local email is updated, and
                // only then does the view move on to the almost-done screen with the new address.
                WebService.deleteAuthToken(applicationContext)

                realmInstance?.let { realm ->
                    currentStateUser?.let { user ->
                        val email = newEmail
                        UserTransactions.updateEmail(realm, user, email)
                        view.dismissProgressDialog()
                        view.navigateToAlmostDone(newEmail)
                    }
                }
            }
        })
    }

    override fun updateUserName(firstName: String, lastName: String) {
        view.showProgressDialogWithMessage(getString(R.string.edit_profile_updating_account))
        writeAnalyticsTagChangeName(firstName, lastName)

        // Names are trimmed for the request, but the untrimmed values are what updateName stores
        // locally.
        UserWebService.changeName(applicationContext, firstName.trim(), lastName.trim(), object : CallFinishedCallback<Unit> {

            override fun onFailure(error: WebServiceError) {
                // The raw error body is logged to Crashlytics before the dialog closes. The email
                // path does not log it.
                FirebaseCrashlytics.getInstance().log(ifNull(error.rawJson))
                view.dismissProgressDialog()
                handleWebError(error, false)
            }

            override fun onSuccess(result: Unit) {
                view.dismissProgressDialog()
                realmInstance?.let { realm ->
                    currentStateUser?.let { user ->
                        UserTransactions.updateName(realm, user, firstName, lastName)
                        // Redraws the profile from the record that was just updated, with the
                        // placeholder password again.
                        view.showUserProfile(user, BLANK_PASSWORD)
                    }
                }
            }
        })
    }

    /*
     * Attempts to change the user's password to the given new password.
     * Signs out on success.
     */
    override fun updateUserPassword(currentPassword: String, newPassword: String) {
        // Delegates to the private method, which holds the whole request flow.
        callUpdateUserPassword(currentPassword, newPassword)
    }

    private fun callUpdateUserPassword(currentPassword: String, newPassword: String) {
        view.showProgressDialogWithMessage(getString(R.string.edit_profile_updating_account))
        writeAnalyticsTagChangePassword()
        UserWebService.changePassword(applicationContext, currentPassword.trim(), newPassword.trim(),
                object : CallFinishedCallback<Unit> {
                    override fun onFailure(error: WebServiceError) {
                        FirebaseCrashlytics.getInstance().log(ifNull(error.rawJson))
                        view.dismissProgressDialog()
                        handleWebError(error, false)
                    }

                    override fun onSuccess(result: Unit) {
                        view.dismissProgressDialog()
                        // Local user data is removed before navigating to login, so the next
                        // screen starts without the old account's stored data.
                        deleteUserData()
                        view.navigateToLogin()
                    }
                })
    }

    override fun updateUserPhoneNumber(number: String) {
        view.showProgressDialogWithMessage(getString(R.string.edit_profile_updating_account))
        writeAnalyticsTagChangePhoneNumber()

        // normalizeNumber strips formatting characters but keeps digits and a leading plus, so "+1
        // (555) 010-9999" becomes "+15550109999". Only the server receives this form. Realm and
        // the view get the raw number.
        val normalizedNumber = PhoneNumberUtils.normalizeNumber(number.trim())
        UserWebService.changePhoneNumber(applicationContext, normalizedNumber, object : CallFinishedCallback<Unit> {
            override fun onFailure(error: WebServiceError) {
                FirebaseCrashlytics.getInstance().log(ifNull(error.rawJson))
                view.dismissProgressDialog()
                handleWebError(error, false)
            }

            override fun onSuccess(result: Unit) {
                view.dismissProgressDialog()
                realmInstance?.let { realm ->
                    currentStateUser?.let { user ->
                        UserTransactions.updatePhoneNumber(realm, user, number)
                    }
                }
                view.dismissProgressDialog()
                view.showUpdateUserPhoneNumber(number)
            }
        })
    }

    override fun updateUserZipCode(zipCode: String) {
        view.showProgressDialogWithMessage(getString(R.string.edit_profile_updating_account))
        writeAnalyticsTagChangePostalCode()

        UserWebService.changePostalCode(applicationContext, zipCode.trim(), object : CallFinishedCallback<Unit> {
            override fun onFailure(error: WebServiceError) {
                FirebaseCrashlytics.getInstance().log(ifNull(error.rawJson))
                view.dismissProgressDialog()
                handleWebError(error, false)
            }

            override fun onSuccess(result: Unit) {
                // The local postal code is written before the dialog closes and before the view is
                // shown the new value.
                realmInstance?.let { realm ->
                    currentStateUser?.let { user ->
                        UserTransactions.updatePostalCode(realm, user, zipCode)
                    }
                }

                view.dismissProgressDialog()
                view.showUpdateUserZIPCode(zipCode)
            }
        })
    }

    /**
     * Every analytics helper sends the same event name. Only the Modified_Field value changes,
     * naming which profile field was edited.
     */
    private fun writeAnalyticsTagChangeEmail() {
        val data = hashMapOf<String, String>("Modified_Field" to "email")
        AppAnalytics.getInstance(applicationContext).trackEvent("event176", data)
    }

    private fun writeAnalyticsTagChangeName(firstName: String, lastName: String) {
        val data = hashMapOf<String, String>("Modified_Field" to "name")
        AppAnalytics.getInstance(applicationContext).trackEvent("event176", data)
    }

    private fun writeAnalyticsTagChangePassword() {
        val data = hashMapOf<String, String>("Modified_Field" to "password")
        AppAnalytics.getInstance(applicationContext).trackEvent("event176", data)
    }

    private fun writeAnalyticsTagChangePhoneNumber() {
        val data = hashMapOf<String, String>("Modified_Field" to "phoneNumber")
        AppAnalytics.getInstance(applicationContext).trackEvent("event176", data)
    }

    private fun writeAnalyticsTagChangePostalCode() {
        val data = hashMapOf<String, String>("Modified_Field" to "postalCode")
        AppAnalytics.getInstance(applicationContext).trackEvent("event176", data)
    }
}
