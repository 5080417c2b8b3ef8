/*
 * Drives the join-loyalty screen: it sends a loyalty registration, then refreshes the stored user
 * account and, for loyalty members, the stored loyalty data, before telling the view that the join
 * succeeded. onBtnSubmitClicked sends the request, a successful save calls getUserInfo, and
 * getUserInfo may go on to getLoyaltyInfo. Every outcome of getUserInfo and getLoyaltyInfo ends in
 * the view's success dialog, including failed fetches. Only a failed save takes the error path
 * through handleWebError.
 */
package com.pelvarel.mobileapp.universalapplication.screens.joinloyalty

import android.app.Application

import com.pelvarel.mobileapp.analytics.AppAnalytics
import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.universalapplication.screens.base.BasePresenter
import com.pelvarel.mobileapp.universalapplication.storage.models.loyalty.LoyaltyInfoTransactions
import com.pelvarel.mobileapp.universalapplication.storage.models.user.UserTransactions
import com.pelvarel.mobileapp.webservice.models.LoyaltyInfoWS
import com.pelvarel.mobileapp.webservice.models.RegisterLoyaltyWS
import com.pelvarel.mobileapp.webservice.models.UserWS
import com.pelvarel.mobileapp.webservice.services.UserWebService
import com.pelvarel.mobileapp.webservice.services.WebService
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback
import com.pelvarel.mobileapp.webservice.storage.WebServiceSharedPrefManager

import io.realm.Realm

import kotlin.Unit

class JoinLoyaltyPresenter(application: Application, joinFLXView: JoinLoyaltyContract.View) : BasePresenter<JoinLoyaltyContract.View>(application), JoinLoyaltyContract.Presenter {

    /**
     * The presenter is bound to its view while it is being built, so the caller does not need to
     * keep the returned instance.
     */
    init {
        setView(joinFLXView, this)
    }

    /**
     * Calling WS to get Loyalty Info
     */
    override fun getLoyaltyInfo() {
        // Both outcomes show the success dialog, because the registration has already been saved
        // by the time this runs. A fetch failure only means the local loyalty data is not
        // refreshed.
        UserWebService.getUserLoyaltyInfo(applicationContext, object : CallFinishedCallback<LoyaltyInfoWS> {
            override fun onFailure(error: WebServiceError) {
                view.showSubmitSuccessDialog()
            }

            override fun onSuccess(ws: LoyaltyInfoWS?) {
                // A null body skips the Realm save but still shows the dialog.
                ws?.let { LoyaltyInfoTransactions.save(Realm.getDefaultInstance(), LoyaltyInfoTransactions.convertFromWS(it)) }
                view.showSubmitSuccessDialog()
            }
        })
    }

    override fun getUserInfo() {
        UserWebService.getUserAccountInfo(applicationContext, object : CallFinishedCallback<UserWS> {
            override fun onFailure(error: WebServiceError) {
                view.showSubmitSuccessDialog()
            }

            override fun onSuccess(result: UserWS) {
                // The account is saved before the status check, so the stored user matches the
                // server in both branches.
                UserTransactions.save(Realm.getDefaultInstance(), UserTransactions.convertFromWS(result))
                // Only when the returned loyalty status is true does the flow go on to the
                // redirect, the stored id and the loyalty fetch; otherwise the success dialog is
                // shown directly.
                if (result.loyaltyStatus.nullSafe()) {
                    getRedirectURL()
                    // The id from the response is written to shared preferences after the redirect
                    // request starts and before loyalty info is fetched.
                    WebServiceSharedPrefManager(applicationContext).crowdTwistId = result.crowdTwistId
                    getLoyaltyInfo()

                } else {
                    view.showSubmitSuccessDialog()
                }
            }
        })
    }

    override fun onBtnSubmitClicked(ws: RegisterLoyaltyWS?) {
        AppAnalytics.getInstance(applicationContext).trackEvent("event180")

        // When authenticated, a new request is built field by field from ws. If ws is null, that
        // request has only null fields and is still sent. When not authenticated, ws goes out
        // unchanged, and a null ws means nothing is sent.
        val request = if (WebService.isAuthenticated(applicationContext)) {
            RegisterLoyaltyWS(
                    phoneNumber = ws?.phoneNumber,
                    postalCode = ws?.postalCode,
                    flxTcVersion = ws?.flxTcVersion,
                    loyaltyFlxEmailOptIn = ws?.loyaltyFlxEmailOptIn,
                    loyaltyStatus = ws?.loyaltyStatus,
                    uid = ws?.uid
            ).apply {
                // These three fields are assigned only when present, so a null in ws keeps the new
                // object's starting value instead of overwriting it.
                ws?.gender?.let { gender = it }
                ws?.country?.let { country = it }
                ws?.bannerEmailOptIn?.let { bannerEmailOptIn = it }
            }
        } else {
            ws
        }
        request?.let {
            UserWebService.saveLoyaltyAccount(applicationContext, it,
                    object : CallFinishedCallback<Unit> {
                        override fun onFailure(error: WebServiceError) {
                            // The progress dialog is dismissed before the error is handled,
                            // because the success chain that would otherwise close it never runs.
                            view.dismissProgressDialog()
                            handleWebError(error, false)
                        }

                        override fun onSuccess(result: Unit) {
                            // A successful save continues the chain, which ends in the success
                            // dialog.
                            getUserInfo()
                        }
                    })
        }
    }
}
