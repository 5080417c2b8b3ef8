/*
 * Handles the shop screen's work for its view: loading the shop navigation, getting the cart count
 * and sending a scan analytics event. The navigation fetch shows the progress bar, then hides it
 * on both success and failure. A success hands the list to updateShopNavigation, and a failure
 * goes to the base presenter's handleWebError with true. The cart count is delegated to
 * getSlimCartCount.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.shop

import android.app.Application
import com.pelvarel.mobileapp.analytics.AppAnalytics
import com.pelvarel.mobileapp.universalapplication.screens.base.BasePresenter
import com.pelvarel.mobileapp.webservice.models.HomeNavWS
import com.pelvarel.mobileapp.webservice.services.MobileConfigWebService
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback

class ShopPresenter(application: Application, shopView: ShopContract.View) :
    BasePresenter<ShopContract.View>(application),
    ShopContract.Presenter {

    init {
        // The view is attached at construction, so view is set before any fetch or callback uses
        // it.
        setView(shopView, this)
    }

    override fun fetchShopNavigation() {
        view.showProgressBar(true)

        MobileConfigWebService.getShopNav(
            applicationContext,
            object : CallFinishedCallback<List<HomeNavWS>> {
                override fun onFailure(error: WebServiceError) {
                    view.showProgressBar(false)
                    handleWebError(error, true)
                }

                override fun onSuccess(result: List<HomeNavWS>) {
                    view.showProgressBar(false)
                    view.updateShopNavigation(result)
                }
            }
        )
    }

    override fun getCartCount() {
        getSlimCartCount()
    }

    override fun sendUserTapsScanEvent() {
        // The event is tracked under "scan-learn" with a single property entry.
        val eventProperties = hashMapOf(
            "&&events" to "event206",
        )
        AppAnalytics.getInstance(applicationContext).trackEvent(
            "scan-learn",
            eventProperties
        )
    }
}
