/*
 * Presenter for the head start view. It loads one reservation from the web service and hands it to
 * the view. It also reads the stored user and loyalty records from Realm to fill the profile. It
 * registers itself with the view when it is built, so the view callbacks can be used from the
 * first call.
 */
package com.pelvarel.mobileapp.universalapplication.screens.headstart

import android.app.Application
import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.universalapplication.screens.base.BasePresenter
import com.pelvarel.mobileapp.universalapplication.storage.models.loyalty.LoyaltyInfoTransactions
import com.pelvarel.mobileapp.universalapplication.storage.models.user.UserTransactions
import com.pelvarel.mobileapp.webservice.models.EventReservationInfoWS
import com.pelvarel.mobileapp.webservice.services.ReservationWebService
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.realm.Realm

class HeadStartPresenter(application: Application, onBoardingLaunchReservationFragment: HeadStartContract.View) : BasePresenter<HeadStartContract.View>(application), HeadStartContract.Presenter {

    init {
        setView(onBoardingLaunchReservationFragment, this)
    }

    /**
     * The result comes back asynchronously through the callback, not as a return value.
     */
    override fun getReservationById(reservationId: String) {
        val reservationWebservice = ReservationWebService
        reservationWebservice.getReservation(
            applicationContext,
            reservationId,
            object : CallFinishedCallback<EventReservationInfoWS> {
                override fun onSuccess(result: EventReservationInfoWS) {
                    view.setReservationInfoInPDPModel(result)
                }

                override fun onFailure(error: WebServiceError) {
                    // Unauthenticated failures are skipped here; any other error goes to
                    // handleWebError with true.
                    if (!isUnauthenticatedFailure(error)) {
                        handleWebError(error, true)
                    }
                }
            }
        )
    }

    override fun loadUserProfile() {
        val userDB = UserTransactions.getUserDB(Realm.getDefaultInstance())
        // getLoyaltyInfo runs only when this check on the stored user's loyaltyStatus is true. The
        // view below still gets whatever loyalty record Realm holds at this moment.
        if (userDB?.loyaltyStatus.nullSafe()) {
            getLoyaltyInfo()
        }

        val realm = Realm.getDefaultInstance()
        val loyaltyInfoDB = LoyaltyInfoTransactions.getLoyaltyDB(realm)
        // With no stored user the view is not updated; only a Crashlytics log line is recorded.
        userDB?.let {
            view.updateViewUserProfileInfo(it, loyaltyInfoDB)
        } ?: FirebaseCrashlytics.getInstance()
            .log("No account data found for authenticated user. UserTransactions.getUserDB returned null.")
    }
}
