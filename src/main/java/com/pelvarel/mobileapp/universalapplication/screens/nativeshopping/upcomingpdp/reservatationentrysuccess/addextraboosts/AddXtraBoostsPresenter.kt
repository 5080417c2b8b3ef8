package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.reservatationentrysuccess.addextraboosts

import android.app.Application
import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.universalapplication.screens.base.BasePresenter
import com.pelvarel.mobileapp.universalapplication.storage.models.loyalty.LoyaltyInfoTransactions
import com.pelvarel.mobileapp.universalapplication.storage.models.user.UserDB
import com.pelvarel.mobileapp.webservice.models.EventReservationInfoWS
import com.pelvarel.mobileapp.webservice.models.HeadStartRedeemBodyWS
import com.pelvarel.mobileapp.webservice.models.HeadStartRedeemQuantityDataWS
import com.pelvarel.mobileapp.webservice.models.LoyaltyInfoWS
import com.pelvarel.mobileapp.webservice.services.ReservationWebService
import com.pelvarel.mobileapp.webservice.services.UserWebService
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.realm.Realm

/**
 * Presenter class for [AddXtraBoostsContract.View]. This performs events on the View(s) based
 * on user interaction and other events.
 * This also performs web service calls through [ReservationWebService].
 *
 * @param application [Application] class required to instantiate certain objects in classes like
 *                    [ReservationWebService], [UserWebService] that need context or interact with [android.content.res.Resources] in some way
 *                    as an argument to its static methods.
 * @param view        View that this Presenter instance will be controlling.
 */
class AddXtraBoostsPresenter(application: Application, view: AddXtraBoostsContract.View) : BasePresenter<AddXtraBoostsContract.View>(application), AddXtraBoostsContract.Presenter {

    init {
        setView(view, this)
    }

    /**
     * Gets reservation information from the service and passes it to the view to set in the
     * PDP model.
     *
     * @param reservationId The reservation id
     */
    override fun getReservationById(reservationId: String) {
        ReservationWebService.getReservation(applicationContext, reservationId, object : CallFinishedCallback<EventReservationInfoWS> {

            override fun onSuccess(result: EventReservationInfoWS) {

                view.setReservationInfoInPDPModel(result)
            }

            override fun onFailure(error: WebServiceError) {
                if (!isUnauthenticatedFailure(error)) {
                    handleWebError(error, true)
                }
            }
        })
    }

    /**
     * Loads user loyalty information
     */
    override fun loadLoyaltyInfo() {
        // The refresh is only started for users whose loyalty status is set; a null user or status
        // counts as not enrolled, so no call is made.
        if (UserDB.getDefaultInstance()?.loyaltyStatus.nullSafe()) {
            getLoyaltyInfo()
        }

        // Whatever loyalty data is already stored locally is shown at once, without waiting for
        // the refresh started above.
        val realm = Realm.getDefaultInstance()
        LoyaltyInfoTransactions.getLoyaltyDB(realm)?.let { loyaltyDB ->
            view.updateViewUserLoyaltyInfo(loyaltyDB)
        } ?: run {
            // A missing local record leaves the view unchanged and is only logged, so the screen
            // still opens.
            FirebaseCrashlytics.getInstance()
                .log("No loyalty data found for authenticated user. LoyaltyInfoTransactions.getLoyaltyDB returned null.")
        }
    }

    /**
     * Make api call to redeem head start value for a reservation product
     * then get the latest user loyalty info and persist it
     *
     * @param reservationId Reservation id of the reservation for which to add headstarts
     * @param quantity Quantity of headstarts to add to the reservation
     */
    override fun redeemXtraBoosts(reservationId: String, quantity: Long) {
        view.showProgressDialog()
        // The quantity is narrowed from Long to Int for the request body; a value above
        // Int.MAX_VALUE would wrap around rather than fail.
        val headStartRedeemQuantityDataWS = HeadStartRedeemQuantityDataWS(quantity.toInt())
        val headstartRedeemBodyWS = HeadStartRedeemBodyWS(headStartRedeemQuantityDataWS)

        ReservationWebService.redeemHeadStart(applicationContext, reservationId, headstartRedeemBodyWS,  object : CallFinishedCallback<EventReservationInfoWS> {

            override fun onFailure(error: WebServiceError) {
                // The dialog is hidden on every failure, even an unauthenticated one where the
                // view is not told of the error.
                view.hideProgressDialog()
                if(!isUnauthenticatedFailure(error)) {
                    view.redeemXtraBoostsFailed(error)
                }
            }

            // A successful redeem always ends in the success state; refreshing loyalty info
            // afterwards is best effort and its failure is ignored.
            override fun onSuccess(result: EventReservationInfoWS) {
                UserWebService.getUserLoyaltyInfo(applicationContext, object : CallFinishedCallback<LoyaltyInfoWS> {
                    override fun onFailure(error: WebServiceError) {
                        notifyViewRedeemHeadStartSuccess()
                    }
                    override fun onSuccess(loyaltyInfoWS: LoyaltyInfoWS?) {
                        if(loyaltyInfoWS != null) {
                           // The refreshed loyalty info is persisted before the view is notified,
                           // so a later read of the local store sees the new balance.
                           LoyaltyInfoTransactions.save(Realm.getDefaultInstance(), LoyaltyInfoTransactions.convertFromWS(loyaltyInfoWS))
                        }
                        notifyViewRedeemHeadStartSuccess()
                    }
                })
            }
        })
    }

    /**
     * Hides the progress dialog and notifies the view that headstarts have been redeemed
     */
    fun notifyViewRedeemHeadStartSuccess() {
        // Called from both outcomes of the loyalty refresh, so the dialog opened for the redeem is
        // always dismissed.
        view.hideProgressDialog()
        view.redeemXtraBoostsSuccess()
    }
}
