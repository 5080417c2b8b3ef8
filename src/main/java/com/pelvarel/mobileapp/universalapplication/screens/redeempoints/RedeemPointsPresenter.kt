/*
 * Presenter for the redeem screen that calls the reservation and user web services and the local
 * Realm loyalty store, and pushes results to the view. loadLoyaltyInfo shows the stored loyalty
 * record and may start a fetch. redeemHeadStart shows a progress dialog and posts the redeem
 * request. On success it refreshes the loyalty data and reports success to the view whether or not
 * that refresh works. Unauthenticated failures are filtered out before errors reach the view.
 */
package com.pelvarel.mobileapp.universalapplication.screens.redeempoints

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

class RedeemPointsPresenter(application: Application, redeemPointsFragment: RedeemPointsContract.View) :
    BasePresenter<RedeemPointsContract.View>(application), RedeemPointsContract.Presenter {

    /**
     * The view is bound at construction, so every callback below can reach it.
     */
    init {
        setView(redeemPointsFragment, this)
    }

    override fun getReservationById(reservationId: String) {
        ReservationWebService.getReservation(applicationContext, reservationId, object : CallFinishedCallback<EventReservationInfoWS> {
            override fun onFailure(error: WebServiceError) {
                // Unauthenticated failures stop here. Other errors go to handleWebError with true.
                if (!isUnauthenticatedFailure(error)) {
                    handleWebError(error, true)
                }
            }

            override fun onSuccess(result: EventReservationInfoWS) {
                view.setReservationInfoInPDPModel(result)
            }
        })
    }

    override fun loadLoyaltyInfo() {
        // Only a loyalty status that nullSafe reads as true starts getLoyaltyInfo. The stored
        // record below is read either way.
        if (UserDB.getDefaultInstance()?.loyaltyStatus.nullSafe()) {
            getLoyaltyInfo()
        }

        val realm = Realm.getDefaultInstance()
        val loyaltyDB = LoyaltyInfoTransactions.getLoyaltyDB(realm)
        // A missing record leaves the view unchanged and only writes a line to the Crashlytics
        // log.
        if (loyaltyDB != null) {
            view.updateViewUserLoyaltyInfo(loyaltyDB)
        } else {
            FirebaseCrashlytics.getInstance().log("No loyalty data found for authenticated user. LoyaltyInfoTransactions.getLoyaltyDB returned null.")
        }
    }

    /**
     * Both outcomes of the loyalty refresh call this, so the dialog opened in redeemHeadStart is
     * closed before success is reported.
     */
    fun notifyViewRedeemHeadStartSuccess() {
        view.hideProgressDialog()
        view.redeemHeadStartSuccess()
    }

    override fun redeemHeadStart(reservationId: String, quantity: Long) {
        view.showProgressDialogRedeemHeadStart()

        // quantity is narrowed with toInt(), so values beyond the Int range wrap. For example,
        // 2147483648 becomes -2147483648.
        ReservationWebService.redeemHeadStart(
            applicationContext,
            reservationId, HeadStartRedeemBodyWS(HeadStartRedeemQuantityDataWS(quantity.toInt())), object : CallFinishedCallback<EventReservationInfoWS> {

            override fun onFailure(webServiceError: WebServiceError) {
                // The dialog is hidden for every failure, but unauthenticated failures are not
                // passed to redeemHeadStartFailed.
                view.hideProgressDialog()
                if (!isUnauthenticatedFailure(webServiceError)) {
                    view.redeemHeadStartFailed(webServiceError)
                }
            }

            override fun onSuccess(result: EventReservationInfoWS) {
                // Refresh Loyalty Data
                UserWebService.getUserLoyaltyInfo(applicationContext, object : CallFinishedCallback<LoyaltyInfoWS> {
                        override fun onSuccess(result: LoyaltyInfoWS?) {
                            if (result != null) {
                                // The loyalty info is converted and saved to Realm before the view
                                // is notified, so later reads of the stored record see the saved
                                // data.
                                val realm = Realm.getDefaultInstance()
                                LoyaltyInfoTransactions.save(realm, LoyaltyInfoTransactions.convertFromWS(result))
                            }

                            //Both a failure or success will result in notifying the view that the user has redeemed their head starts successfully
                            notifyViewRedeemHeadStartSuccess()
                        }

                        override fun onFailure(error: WebServiceError) {
                            //Continue to notify the view that the redeem head starts call was successful for the failed loyalty refresh case
                            notifyViewRedeemHeadStartSuccess()
                        }
                    }
                )
            }
        }
        )
    }
}
