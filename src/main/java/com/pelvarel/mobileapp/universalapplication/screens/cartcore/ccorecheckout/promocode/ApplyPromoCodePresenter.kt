/*
 * Sends promo code changes to the cart service and reports either the updated cart or the error to
 * the view. applyPromoCode trims the code, shows a progress dialog and adds it to the cart.
 * replacePromoCode removes the old code first and calls applyPromoCode with the new one only on
 * success, so a failed removal leaves the new code unapplied. In that case the flow ends in the
 * shared error handling. Each request is logged with RiskifiedUtils before it is started.
 */
package com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccorecheckout.promocode

import android.app.Application
import com.pelvarel.mobileapp.analytics.AppAnalytics
import com.pelvarel.mobileapp.cart.CCoreCartManager
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.base.BasePresenter
import com.pelvarel.mobileapp.universalapplication.utils.RiskifiedUtils
import com.pelvarel.mobileapp.webservice.models.CCoreCartPromoWS
import com.pelvarel.mobileapp.webservice.models.CCoreCartWS
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback
import com.pelvarel.mobileapp.webservice.storage.getOriginalUrl
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber
import java.util.HashMap

class ApplyPromoCodePresenter(application: Application, view: ApplyPromoCodeContract.View) : BasePresenter<ApplyPromoCodeContract.View>(application), ApplyPromoCodeContract.Presenter {
    init {
        super.setView(view, this)
    }

    override fun applyPromoCode(promo: String) {
        view.showProgressDialogWithMessage(R.string.generic_updating_cart)
        RiskifiedUtils.logRiskifiedRequest(applicationContext, "/zgw/carts/co-cart-aggregation-service/site/{site}/cart/addPromoCode".getOriginalUrl())
        // Whitespace around the code is removed; for example, " SAVE10 " is sent as "SAVE10".
        CCoreCartManager.getInstance().addCCoreCartPromo(applicationContext, CCoreCartPromoWS(promo.trim()), object : CallFinishedCallback<CCoreCartWS> {
            override fun onSuccess(result: CCoreCartWS) {
                view.dismissProgressDialog()
                view.updateCart(result)
            }

            override fun onFailure(error: WebServiceError) {
                Timber.e(error.displayMessage())
                FirebaseCrashlytics.getInstance().log("Getting the current cart failed: " + error.displayMessage())
                view.dismissProgressDialog()
                // Hands the failure to the base presenter's error handling; updateCart is not
                // called.
                handleWebError(error, true)
            }
        })
    }

    override fun replacePromoCode(oldPromoCode: String, newPromoCode: String) {
        RiskifiedUtils.logRiskifiedRequest(applicationContext, "/zgw/carts/co-cart-aggregation-service/site/{site}/cart/removePromoCode".getOriginalUrl())
        CCoreCartManager.getInstance().removeCCoreCartPromoCode(applicationContext, oldPromoCode,
                object : CallFinishedCallback<CCoreCartWS> {
                    override fun onSuccess(result: CCoreCartWS) {
                        view.dismissProgressDialog()
                        // The cart returned by the removal is not passed to the view; the view
                        // gets its cart from the add request that follows.
                        applyPromoCode(newPromoCode)
                    }

                    override fun onFailure(error: WebServiceError) {
                        view.dismissProgressDialog()
                        Timber.e(error.displayMessage())
                        FirebaseCrashlytics.getInstance().log("Removing Promo Code failed: " + error.displayMessage())
                        // When removal fails, the new code is never sent.
                        handleWebError(error, true)
                    }
                })
    }

    fun sendPromoCodeWhenPurchaseSuccessfullyAndReplacedToAnalytic(promoCode: String) {
        val contextData = HashMap<String, String>()
        // The entered code is stored under the eVar39 key untrimmed, unlike the value that
        // applyPromoCode sends.
        contextData["eVar39"] = promoCode
        AppAnalytics.getInstance(applicationContext).trackEvent("event226", contextData)
    }
}
