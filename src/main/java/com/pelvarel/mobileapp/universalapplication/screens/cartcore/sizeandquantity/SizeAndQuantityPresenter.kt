/*
 * Sends the cart item edit built by the fragment and reports the result back to it. editCartEntry
 * first logs the edit endpoint through RiskifiedUtils. It then hands the request to the
 * CCoreCartManager singleton, whose callback either closes the progress dialog and the activity on
 * success, or handles the failure.
 */
package com.pelvarel.mobileapp.universalapplication.screens.cartcore.sizeandquantity

import android.app.Application
import com.pelvarel.mobileapp.cart.CCoreCartManager
import com.pelvarel.mobileapp.universalapplication.screens.base.BasePresenter
import com.pelvarel.mobileapp.universalapplication.utils.RiskifiedUtils
import com.pelvarel.mobileapp.webservice.models.CCoreCartEditItemWS
import com.pelvarel.mobileapp.webservice.models.CCoreCartWS
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback
import com.pelvarel.mobileapp.webservice.storage.getOriginalUrl

class SizeAndQuantityPresenter(application: Application, view: SizeAndQuantityContract.View) : BasePresenter<SizeAndQuantityContract.View>(application), SizeAndQuantityContract.Presenter {

    init {
        // Registers the view and this presenter with BasePresenter, so the callbacks below can
        // reach the view.
        setView(view, this)
    }

    override fun editCartEntry(cartEditWS: CCoreCartEditItemWS) {

        RiskifiedUtils.logRiskifiedRequest(applicationContext,
            "/zgw/carts/co-cart-aggregation-service/site/{site}/cart/cartItems/editCartItem".getOriginalUrl())

        CCoreCartManager.getInstance().editCCoreCartEntry(applicationContext, cartEditWS,object : CallFinishedCallback<CCoreCartWS> {
            // The returned cart is not read; success only closes the dialog and the screen.
            override fun onSuccess(response: CCoreCartWS) {
                view.dismissProgressDialog()
                view.dismissActivity()
            }

            override fun onFailure(error: WebServiceError) {
                // When isUnauthenticatedFailure returns true, neither the dialog dismissal nor
                // handleWebError runs here.
                if (!isUnauthenticatedFailure(error)) {
                    view.dismissProgressDialog()
                    handleWebError(error, true)
                }
            }
        })
    }
}
