/*
 * Saves a guest's contact info in two chained requests: it sends the user info through the cart
 * manager and, only if that succeeds, fetches the updated cart and hands it to the view's
 * updateCart. A progress dialog is shown before the first request and dismissed in every callback.
 * A failure at either step is passed to handleWebError. Before anything is sent, the cart userInfo
 * endpoint is logged with the Riskified helper.
 */
package com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccorecheckout.giftcards.contactinfo

import android.app.Application
import com.pelvarel.mobileapp.cart.CCoreCartManager
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.base.BasePresenter
import com.pelvarel.mobileapp.universalapplication.utils.RiskifiedUtils
import com.pelvarel.mobileapp.webservice.models.CCoreCartUserWS
import com.pelvarel.mobileapp.webservice.models.CCoreCartWS
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback
import com.pelvarel.mobileapp.webservice.storage.getOriginalUrl

class ContactInfoPresenter(application: Application, view: ContactInfoContract.View)
    : BasePresenter<ContactInfoContract.View>(application), ContactInfoContract.Presenter {

    init {
        // Registering in init means the view receives this presenter through setPresenter as soon
        // as the presenter is constructed.
        setView(view, this)
    }

    override fun saveGuestUserContactInfo(contactInfo: CCoreCartUserWS) {
        view.showProgressDialogWithMessage(R.string.generic_updating_cart)
        RiskifiedUtils.logRiskifiedRequest(
            applicationContext,
            "/zgw/carts/co-cart-aggregation-service/site/{site}/cart/userInfo".getOriginalUrl()
        )

        CCoreCartManager.getInstance().setCCoreCartUserInfo(applicationContext, contactInfo, object :
            CallFinishedCallback<Unit> {

            override fun onFailure(error: WebServiceError) {
                view.dismissProgressDialog()
                handleWebError(error, true)
            }

            override fun onSuccess(result: Unit) {
                view.dismissProgressDialog()
                // The cart is fetched only after the user info has been saved, so the cart handed
                // to the view already reflects the new contact details.
                CCoreCartManager.getInstance().getCCoreUpdatedCart(applicationContext, object : CallFinishedCallback<CCoreCartWS> {
                    override fun onSuccess(result: CCoreCartWS) {
                        view.dismissProgressDialog()
                        view.updateCart(result)
                    }

                    override fun onFailure(error: WebServiceError) {
                        view.dismissProgressDialog()
                        handleWebError(error, true)
                    }
                })
            }
        })
    }
}
