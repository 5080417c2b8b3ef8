/*
 * Sends a postal code change for the current user and keeps the local user record in step.
 * loadUserProfile caches the user read from the default Realm, and it must run before
 * updateUserZipCode for the local write to happen. updateUserZipCode shows a progress dialog, logs
 * an analytics event and calls the web service. On success it writes the new code to Realm and
 * tells the view to close. On failure it logs the raw error and hands it to handleWebError.
 */
package com.pelvarel.mobileapp.universalapplication.screens.editprofile.revamp.zipcode

import android.app.Application

import com.pelvarel.mobileapp.analytics.AppAnalytics
import com.pelvarel.mobileapp.core.utils.ifNull
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.base.BasePresenter
import com.pelvarel.mobileapp.universalapplication.screens.editprofile.revamp.AddEditZipcodeRevampContract
import com.pelvarel.mobileapp.universalapplication.storage.models.user.UserDB
import com.pelvarel.mobileapp.universalapplication.storage.models.user.UserTransactions
import com.pelvarel.mobileapp.webservice.services.UserWebService
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.newrelic.agent.android.instrumentation.LogInstrumentation

import io.realm.Realm

import java.util.HashMap

import kotlin.Unit

class AddEditZipcodeRevampPresenter(
    application: Application,
    eddEditZipView: AddEditZipcodeRevampContract.View
) : BasePresenter<AddEditZipcodeRevampContract.View>(application), AddEditZipcodeRevampContract.Presenter {
    /**
     * Stays null when no user record exists; a successful update then changes only the server
     * copy.
     */
    private var currentStateUser: UserDB? = null

    init {
        // Registers the view with BasePresenter so the view member used below refers to it.
        setView(eddEditZipView, this)
    }

    private fun writeAnalyticsTagChangePostalCode() {
        val passData = HashMap<String, String>().apply {
            this["Modified_Field"] = "postalCode"
        }
        // The event is tracked before the request, so it is recorded whether or not the change
        // succeeds.
        AppAnalytics.getInstance(applicationContext).trackEvent("event176", passData)
    }

    override fun loadUserProfile() {
        currentStateUser = UserTransactions.getUserDB(Realm.getDefaultInstance())
        if (currentStateUser == null) {
            FirebaseCrashlytics.getInstance()
                .log("No account data found for authenticated user. UserTransactions.getUserDB returned null.")
        }
    }

    override fun requestUserZipcodeChange() {
        view.initFormForUserZipcodeChange()
    }

    override fun updateUserZipCode(zipCode: String) {
        // Both callbacks dismiss this dialog before anything else reaches the view.
        view.showProgressDialogWithMessage(getString(R.string.edit_profile_updating_account))
        writeAnalyticsTagChangePostalCode()
        // The server receives the trimmed value, so " 12345 " is sent as "12345".
        UserWebService.changePostalCode(
            applicationContext,
            zipCode.trim(),
            object : CallFinishedCallback<Unit> {
                override fun onFailure(error: WebServiceError) {
                    // The raw JSON goes to Crashlytics and the log. handleWebError is then called
                    // with false to deal with the error.
                    FirebaseCrashlytics.getInstance().log(error.rawJson.ifNull())
                    view.dismissProgressDialog()
                    LogInstrumentation.e("addeditzp", error.rawJson.toString())
                    handleWebError(error, false)
                }

                override fun onSuccess(result: Unit) {
                    // The local write needs both realmInstance and the cached user. If either is
                    // null, the write is skipped, but the view still closes.
                    realmInstance?.let { realm ->
                        currentStateUser?.let { db ->
                            UserTransactions.updatePostalCode(realm, db, zipCode)
                        }
                    }
                    view.dismissProgressDialog()
                    view.showUpdateUserZIPCode(zipCode)
                }
            }
        )
    }
}
