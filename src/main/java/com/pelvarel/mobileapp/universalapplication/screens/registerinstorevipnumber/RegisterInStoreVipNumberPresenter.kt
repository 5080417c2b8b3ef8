/*
 * Links a VIP number to the user stored on the device and refreshes the account afterwards.
 * performVipNumberLink reads the user from the default Realm, builds a RegisterVipWS from their
 * first name, last name, email and the entered number, and passes it to registerVip. After a
 * successful registration, getUserInfo fetches the account, saves it to Realm and then tells the
 * view. The progress dialog is dismissed on the missing-user, registration-failure and completion
 * paths.
 */
package com.pelvarel.mobileapp.universalapplication.screens.registerinstorevipnumber

import android.app.Application

import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.base.BasePresenter
import com.pelvarel.mobileapp.universalapplication.storage.models.user.UserTransactions
import com.pelvarel.mobileapp.webservice.models.RegisterVipWS
import com.pelvarel.mobileapp.webservice.models.UserWS
import com.pelvarel.mobileapp.webservice.services.UserWebService
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback
import com.google.firebase.crashlytics.FirebaseCrashlytics

import io.realm.Realm

import timber.log.Timber

class RegisterInStoreVipNumberPresenter(
    application: Application,
    registerInStoreFragment: RegisterInStoreVipNumberContract.View
) : BasePresenter<RegisterInStoreVipNumberContract.View>(application), RegisterInStoreVipNumberContract.Presenter {

    init {
        setView(registerInStoreFragment, this)
    }

    private fun getUserInfo() {
        UserWebService.getUserAccountInfo(
            applicationContext,
            object : CallFinishedCallback<UserWS> {
                override fun onSuccess(result: UserWS) {

                    // The fetched account is converted and written to Realm before the view is
                    // told, so screens that read the stored user see the new VIP state.
                    UserTransactions.save(
                        Realm.getDefaultInstance(),
                        UserTransactions.convertFromWS(result)
                    )

                    view.dismissProgressDialog()
                    view.onRegisterVipSuccess()
                }

                // Registration has already succeeded by the time this runs, so a failed refresh
                // still reports success and leaves the previously stored user unchanged.
                override fun onFailure(error: WebServiceError) {
                    view.dismissProgressDialog()
                    view.onRegisterVipSuccess()
                }
            }
        )
    }

    private fun registerVip(registerVipWS: RegisterVipWS?) {
        if (registerVipWS == null) {
            return
        }

        UserWebService.registerVip(
            applicationContext,
            registerVipWS,
            object : CallFinishedCallback<Unit> {
                override fun onSuccess(result: Unit) {
                    // The account is fetched only after the service confirms registration, which
                    // keeps the stored user in step with the server.
                    getUserInfo()
                }

                override fun onFailure(error: WebServiceError) {
                    view.dismissProgressDialog()
                    // The dialog is dismissed before the error is handed to the shared web-error
                    // handling, so an error display does not sit under a spinner.
                    handleWebError(error, false)
                }

            }
        )
    }


    override fun performVipNumberLink(vipNumber: String) {
        view.showProgressDialogWithMessage(getString(R.string.vip_registering_number))

        // With no stored user there is no name or email to send, so the flow stops here with an
        // error dialog and a log line in both Timber and Crashlytics.
        val userDB = UserTransactions.getUserDB(Realm.getDefaultInstance()) ?: run {
            val msg = applicationContext.getString(R.string.vip_user_not_found)
            Timber.d(msg)
            FirebaseCrashlytics.getInstance().log(msg)
            view.dismissProgressDialog()
            view.showErrorDialog(msg, null) {}
            return
        }
        // The entered number is sent as typed. Any format checks happened in the fragment's
        // validator before this call.
        val registerVipWS =
            RegisterVipWS(
                userDB.firstName,
                userDB.lastName,
                userDB.emailAddress,
                vipNumber
            )
                view.showProgressDialogWithMessage(getString(R.string.vip_registering_number))
                registerVip(registerVipWS)
    }
}
