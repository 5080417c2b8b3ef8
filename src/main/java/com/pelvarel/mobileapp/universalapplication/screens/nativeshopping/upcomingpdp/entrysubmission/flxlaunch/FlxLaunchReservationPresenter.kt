/*
 * Fetches the user's account from the web service, stores it in Realm, and saves its customer IDs
 * in shared preferences. It then tells the view to dismiss the progress dialog and decide on
 * navigation. On failure it only dismisses the dialog, so the view stays where it is.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.entrysubmission.flxlaunch

import android.app.Application

import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.universalapplication.screens.base.BasePresenter
import com.pelvarel.mobileapp.universalapplication.storage.models.user.UserTransactions
import com.pelvarel.mobileapp.universalapplication.utils.isLoyalty
import com.pelvarel.mobileapp.webservice.models.UserWS
import com.pelvarel.mobileapp.webservice.services.UserWebService
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback
import com.pelvarel.mobileapp.webservice.storage.WebServiceSharedPrefManager

import io.realm.Realm

class FlxLaunchReservationPresenter(
    application: Application,
    launchReservationResultView: FlxLaunchReservationContract.View
) : BasePresenter<FlxLaunchReservationContract.View>(application),
    FlxLaunchReservationContract.Presenter {

    init {
        // Registers this presenter with the view passed in, which is how the fragment gets its
        // presenter.
        setView(launchReservationResultView, this)
    }


    override fun getUserInfo() {
        UserWebService.getUserAccountInfo(applicationContext, object :
            CallFinishedCallback<UserWS> {
            override fun onSuccess(result: UserWS) {
                val user = UserTransactions.convertFromWS(result)
                // The converted user is saved before navigation, so the stored copy is current
                // when the next screen opens.
                UserTransactions.save(Realm.getDefaultInstance(), user)
                WebServiceSharedPrefManager(applicationContext).customerID = result.customerID
                WebServiceSharedPrefManager(applicationContext).cCoreCustomerID =
                    result.cCoreCustomerId
                // Loyalty details are handled only when the app has loyalty enabled and the user's
                // status is true.
                if (applicationContext.isLoyalty() && user.loyaltyStatus.nullSafe()) {
                    // An existing crowdTwistId is kept, and only a blank or missing one is
                    // replaced with the value from the response.
                    if (WebServiceSharedPrefManager(applicationContext).crowdTwistId.isNullOrBlank()) {
                        WebServiceSharedPrefManager(applicationContext).crowdTwistId =
                            result.crowdTwistId
                    }
                    getLoyaltyInfo()
                }
                view.dismissProgressDialog()
                // Passes the converted user even when it is not loyal, because the view makes the
                // final loyalty check itself.
                view.navigateToEntrySubmission(user)
            }

            override fun onFailure(error: WebServiceError) {
                view.dismissProgressDialog()
            }

        })
    }
}
