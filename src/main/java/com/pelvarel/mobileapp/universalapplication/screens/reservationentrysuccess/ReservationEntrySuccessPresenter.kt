/*
 * Loads a reservation and the stored user profile for the reservation-entry success view. Both
 * reservation methods call ReservationWebService.getReservation and pass a successful result to
 * view.setReservationInfoInPDPModel. The delayed variant waits two seconds first, wraps the
 * request in the loading shimmer, and reports failures through an error card instead of
 * handleWebError. loadUserProfile reads the user and loyalty records from the default Realm and
 * may start a loyalty fetch. The view is attached in init, so it is set before any of these
 * methods run.
 */
package com.pelvarel.mobileapp.universalapplication.screens.reservationentrysuccess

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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ReservationEntrySuccessPresenter(
    application: Application,
    reservationEntrySuccessFragment: ReservationEntrySuccessContract.View
) : BasePresenter<ReservationEntrySuccessContract.View>(application),
    ReservationEntrySuccessContract.Presenter {

    /**
     * This registers the fragment as the view and this object as its presenter with the base
     * class; every callback below uses that view.
     */
    init {
        this.setView(reservationEntrySuccessFragment, this)
    }

    override fun getReservationById(reservationId: String) {
        ReservationWebService.getReservation(
            applicationContext,
            reservationId,
            object : CallFinishedCallback<EventReservationInfoWS> {
                override fun onFailure(error: WebServiceError) {
                    // Unauthenticated failures raise no error UI from this callback, and every
                    // other failure goes to handleWebError with true.
                    if (!isUnauthenticatedFailure(error)) {
                        handleWebError(error, true)
                    }
                }

                override fun onSuccess(result: EventReservationInfoWS) {
                    view.setReservationInfoInPDPModel(result)
                }
            }
        )
    }

    override fun getReservationByIdWithDelay(reservationId: String) {
        view.shouldLoadingShimmerShown(true)
        // The coroutine is not bound to the fragment's lifecycle, so the delay and the request go
        // ahead whatever the view does in the meantime. Dispatchers.Main keeps the shimmer and
        // other view calls on the UI thread.
        GlobalScope.launch(Dispatchers.Main) {
            delay(2_000L)
            ReservationWebService.getReservation(applicationContext, reservationId, object : CallFinishedCallback<EventReservationInfoWS> {
                override fun onFailure(error: WebServiceError) {
                    // The shimmer is hidden on every failure, unauthenticated ones included,
                    // before the code decides whether to show a card.
                    view.shouldLoadingShimmerShown(false)
                    if (!isUnauthenticatedFailure(error)) {
                        // No card is shown when displayMessage() returns null. The second argument
                        // is true only when the error contains the "unexpected_error" type.
                        error.displayMessage()?.let {
                            view.showErrorCard(
                                it,
                                error.containsType("unexpected_error")
                            )
                        }
                    }
                }

                override fun onSuccess(result: EventReservationInfoWS) {
                    view.shouldLoadingShimmerShown(false)
                    view.setReservationInfoInPDPModel(result)
                }
            })
        }
    }

    override fun loadUserProfile() {
        val realm = Realm.getDefaultInstance()!!
        val user = UserTransactions.getUserDB(realm)
        // When nullSafe() on the user's loyaltyStatus returns true, getLoyaltyInfo is started. The
        // loyalty record read next comes from Realm as it is stored at that moment.
        if (user?.loyaltyStatus.nullSafe()) {
            getLoyaltyInfo()
        }
        val loyalty = LoyaltyInfoTransactions.getLoyaltyDB(realm)

        // With no user, the view is not updated and the two Crashlytics lines are logged instead,
        // whatever the loyalty lookup returned.
        user?.let {
            view.updateViewUserProfileInfo(
                it,
                loyalty
            )
        } ?: run {
            FirebaseCrashlytics.getInstance().log("No account data found for authenticated user. UserTransactions.getUserDB returned null.")
            FirebaseCrashlytics.getInstance().log("No loyalty data found for authenticated user. LoyaltyInfoTransactions.getLoyaltyDB returned null.")
        }
    }
}
