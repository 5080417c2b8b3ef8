/*
 * Sends the checkout pickup person to the cart service and hands the updated cart back to the
 * view, with a progress dialog around each request. saveGuestUserInfo first posts the person as
 * cart user info. Then, whether that call succeeds or fails, it chains into savePickupPerson, so a
 * guest checkout makes two requests in a row while a direct savePickupPerson makes one. Only the
 * second request's result reaches the view, either through updateCart or through the shared
 * web-error handling. Each request is also logged with RiskifiedUtils under its endpoint path.
 */
package com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccorecheckout.pickupperson

import android.app.Application
import com.pelvarel.mobileapp.analytics.AppAnalytics
import com.pelvarel.mobileapp.cart.CCoreCartManager
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.base.BasePresenter
import com.pelvarel.mobileapp.universalapplication.utils.RiskifiedUtils
import com.pelvarel.mobileapp.webservice.models.CCoreCartUserWS
import com.pelvarel.mobileapp.webservice.models.CCoreCartWS
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback
import com.pelvarel.mobileapp.webservice.storage.getOriginalUrl
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber
import java.util.HashMap

class PickupPersonPresenter(application: Application, view: PickupPersonContract.View) : BasePresenter<PickupPersonContract.View>(application), PickupPersonContract.Presenter {
    /**
     * Registers the view with the base presenter; the view and applicationContext that every
     * method here uses are inherited from BasePresenter.
     */
    init {
        super.setView(view, this)
    }

    override fun saveGuestUserInfo(pickupPerson: CCoreCartUserWS) {
        view.showProgressDialogWithMessage(R.string.generic_updating_cart)
        CCoreCartManager.getInstance().setCCoreCartUserInfo(applicationContext, pickupPerson, object : CallFinishedCallback<Unit> {
            override fun onSuccess(result: Unit) {
                view.dismissProgressDialog()
                savePickupPerson(pickupPerson)
            }

            // A failed user-info update is not shown to the user; the flow goes on to save the
            // pickup person exactly as on success.
            override fun onFailure(error: WebServiceError) {
                view.dismissProgressDialog()
                savePickupPerson(pickupPerson)
            }
        })
        // Logged right after the request is started, without waiting for its callback.
        RiskifiedUtils.logRiskifiedRequest(applicationContext, "/zgw/carts/co-cart-aggregation-service/site/{site}/cart/userInfo".getOriginalUrl())
    }

    override fun savePickupPerson(pickupPerson: CCoreCartUserWS) {
        view.showProgressDialogWithMessage(R.string.generic_updating_cart)
        CCoreCartManager.getInstance().addUpdateCCoreCartPickupPerson(applicationContext, pickupPerson, object : CallFinishedCallback<CCoreCartWS> {
            override fun onSuccess(result: CCoreCartWS) {
                view.dismissProgressDialog()
                view.updateCart(result)
            }

            override fun onFailure(error: WebServiceError) {
                Timber.e(error.displayMessage())
                FirebaseCrashlytics.getInstance().log("Getting the current cart failed: " + error.displayMessage())
                view.dismissProgressDialog()
                // Passes the failure to the base presenter's shared error handling; updateCart is
                // not called, so the view keeps its previous cart.
                handleWebError(error, true)
            }
        })
        RiskifiedUtils.logRiskifiedRequest(applicationContext, "/zgw/carts/co-cart-aggregation-service/site/{site}/cart/pickUpPersonInfo".getOriginalUrl())
    }

    /**
     * Sent as an event with an empty context map, so no pickup details reach analytics.
     */
    fun sendPickUpPersonAnalytics() {
        val contextData = HashMap<String, String>()
        AppAnalytics.getInstance(applicationContext).trackEvent("event78", contextData)
    }

    fun sendPickUpPersonPageViewAnalytics() {
        val contextData = HashMap<String, String>()
        AppAnalytics.getInstance(applicationContext).trackPageView("checkout_flow_pickup_person", contextData)
    }
}
