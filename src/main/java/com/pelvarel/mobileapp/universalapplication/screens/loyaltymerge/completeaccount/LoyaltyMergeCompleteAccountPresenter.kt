/*
 * Collects the registration details and email opt-in chosen on earlier screens and sends them in
 * one request that completes a loyalty account merge. The setters only fill private fields, so
 * they must run before mergeCompleteAccount; otherwise the request goes out with empty strings and
 * false flags. On success the view closes its progress dialog and moves to the merge success
 * screen. On failure the raw error is logged to Crashlytics before the shared web error handling
 * runs.
 */
package com.pelvarel.mobileapp.universalapplication.screens.loyaltymerge.completeaccount

import android.app.Application
import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.core.utils.ifNull
import com.pelvarel.mobileapp.universalapplication.screens.base.BasePresenter
import com.pelvarel.mobileapp.universalapplication.storage.models.user.UserTransactions
import com.pelvarel.mobileapp.webservice.models.MergeAccountWS
import com.pelvarel.mobileapp.webservice.services.UserWebService
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.realm.Realm

class LoyaltyMergeCompleteAccountPresenter(application: Application, view: LoyaltyMergeCompleteAccountContract.View) : BasePresenter<LoyaltyMergeCompleteAccountContract.View>(application), LoyaltyMergeCompleteAccountContract.Presenter {

    private var firstName: String = ""
    private var lastName: String = ""
    private var phoneNumber: String = ""
    private var postalCode: String = ""
    private var flxTcVersion: String = ""
    private var dob: String = ""
    private var loyaltyStatus: Boolean = false

    private var loyaltyFlxEmailOptIn : Boolean = false

    /**
     * Read once when the presenter is built. A null result means no stored user, and in that case
     * init never attaches the view.
     */
    private var currentStateUser = UserTransactions.getUserDB(Realm.getDefaultInstance())
    init {
        if (currentStateUser == null) {
            FirebaseCrashlytics.getInstance()
                .log("No account data found for authenticated user. UserTransactions.getUserDB returned null.")
        } else {
            updateView(view)
        }
    }

    override fun updateView(view: BaseContract.View) {
        // The cast throws ClassCastException if any other view type is passed in.
        super.setView(view as LoyaltyMergeCompleteAccountContract.View, this)
    }

    override fun mergeCompleteAccount(){
        // Every text field except the terms version is trimmed, so " Ann " is sent as "Ann" and a
        // blank entry becomes an empty string.
        val mergeAccountWS = MergeAccountWS(firstName.trim(), lastName.trim(), dob.trim(), phoneNumber.trim(), postalCode.trim(), flxTcVersion,loyaltyFlxEmailOptIn, loyaltyStatus)

        UserWebService.completeLoyaltyMergeAccount(applicationContext, mergeAccountWS, object: CallFinishedCallback<Unit> {

            override fun onSuccess(result: Unit) {
                view?.dismissProgressDialog()
                view?.navigationToMergeSuccess()
            }

            override fun onFailure(error: WebServiceError) {
                FirebaseCrashlytics.getInstance().log(error.rawJson.ifNull())
                view?.dismissProgressDialog()
                handleWebError(error, false)
            }

        })
    }

    /**
     * Stores the values exactly as given; trimming happens only when mergeCompleteAccount builds
     * the request.
     */
    override fun setInitialRegistrationInfo(firstName: String, lastName: String, dob: String, phoneNumber: String, postalCode: String, flxTcVersion: String, loyaltyStatus: Boolean) {
        this.firstName = firstName
        this.lastName = lastName
        this.phoneNumber = phoneNumber
        this.postalCode = postalCode
        this.flxTcVersion = flxTcVersion
        this.loyaltyStatus = loyaltyStatus
        this.dob = dob
    }

    override fun setLoyaltyFlxEmailOptIn(loyaltyFlxEmailOptIn: Boolean){
        this.loyaltyFlxEmailOptIn = loyaltyFlxEmailOptIn
    }
}
