/*
 * Registers the user for VIP. onBtnSubmitClicked takes a request or builds one from the stored
 * user, sends it, and after a successful save refreshes the stored account before showing the
 * view's success dialog. Both outcomes of the refresh end in that dialog. A failed registration
 * closes the progress dialog and passes the error to handleWebError.
 */
package com.pelvarel.mobileapp.universalapplication.screens.joinvip

import android.app.Application

import com.pelvarel.mobileapp.analytics.AppAnalytics
import com.pelvarel.mobileapp.universalapplication.screens.base.BasePresenter
import com.pelvarel.mobileapp.universalapplication.storage.models.user.UserDB
import com.pelvarel.mobileapp.universalapplication.storage.models.user.UserTransactions
import com.pelvarel.mobileapp.webservice.models.RegisterVipWS
import com.pelvarel.mobileapp.webservice.models.UserWS
import com.pelvarel.mobileapp.webservice.services.UserWebService
import com.pelvarel.mobileapp.webservice.services.WebService
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback

import io.realm.Realm

import kotlin.Unit

class JoinVIPPresenter(application: Application, joinVIPView: JoinVIPContract.View) : BasePresenter<JoinVIPContract.View>(application), JoinVIPContract.Presenter {

    /**
     * Set only when onBtnSubmitClicked builds the request itself. It holds the user read from
     * Realm at that point.
     */
    private var currentUser: UserDB? = null

    init {
        setView(joinVIPView, this)
    }

    /**
     * Calling WS to get user info
     */
    private fun getUserInfo() {
        // A failed refresh still shows the success dialog, because the VIP save has already
        // succeeded. On success, the fresh account is stored first.
        UserWebService.getUserAccountInfo(applicationContext, object : CallFinishedCallback<UserWS> {
            override fun onFailure(error: WebServiceError) {
                view.showSubmitSuccessDialog()
            }

            override fun onSuccess(result: UserWS) {
                UserTransactions.save(Realm.getDefaultInstance(), UserTransactions.convertFromWS(result))
                view.showSubmitSuccessDialog()
            }
        })
    }

    /**
     * Invoking when Submit button clicked
     */
    override fun onBtnSubmitClicked(ws: RegisterVipWS?) {
        AppAnalytics.getInstance(applicationContext)?.trackEvent("event180")
        // With no request given, an authenticated user's stored name and email are used. If no
        // user is stored, request is null, nothing is sent and the progress dialog is dismissed.
        val request = if (ws == null && WebService.isAuthenticated(applicationContext)) {
            currentUser = UserTransactions.getUserDB(Realm.getDefaultInstance())
            currentUser?.let {
                RegisterVipWS(
                        it.firstName,
                        it.lastName,
                        it.emailAddress,
                        ""
                )
            }
        } else {
            ws
        }

        request?.let {
            // On success, the account is refetched so that the stored user reflects the new
            // membership before the view is told.
            UserWebService.saveVIPAccount(applicationContext, it, object : CallFinishedCallback<Unit> {
                override fun onFailure(error: WebServiceError) {
                    view.dismissProgressDialog()
                    handleWebError(error, false)
                }

                override fun onSuccess(result: Unit) {
                    getUserInfo()
                }
            })
        } ?: view.dismissProgressDialog()
    }
}
