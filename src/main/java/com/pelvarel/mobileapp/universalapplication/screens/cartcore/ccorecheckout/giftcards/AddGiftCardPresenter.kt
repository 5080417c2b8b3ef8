/*
 * Carries out the add-gift-card request for the fragment and reports the outcome back to it.
 * addGiftCard shows a progress dialog, logs the request path through RiskifiedUtils, then hands
 * the card to CCoreCartManager. Each callback dismisses the dialog before passing on either the
 * updated cart or the error. Analytics for an applied card receive only a masked form of the
 * number.
 */
package com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccorecheckout.giftcards

import android.app.Application
import com.pelvarel.mobileapp.analytics.AppAnalytics
import com.pelvarel.mobileapp.cart.CCoreCartManager
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.base.BasePresenter
import com.pelvarel.mobileapp.universalapplication.utils.RiskifiedUtils
import com.pelvarel.mobileapp.webservice.models.CCoreCartAddGiftCardWS
import com.pelvarel.mobileapp.webservice.models.CCoreCartWS
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback
import com.pelvarel.mobileapp.webservice.storage.getOriginalUrl
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

class AddGiftCardPresenter(application: Application, view: AddGiftCardContract.View) : BasePresenter<AddGiftCardContract.View>(application), AddGiftCardContract.Presenter{

    /**
     * Registers this presenter with the view as soon as it is constructed.
     */
    init { setView(view, this) }

    override fun addGiftCard(giftCardWS: CCoreCartAddGiftCardWS) {
        view.showProgressDialogWithMessage(R.string.generic_updating_cart)
        RiskifiedUtils.logRiskifiedRequest(applicationContext, "/zgw/carts/co-cart-aggregation-service/site/{site}/cart/addGiftCard".getOriginalUrl())
        CCoreCartManager.getInstance().addCCoreCartGiftCard(applicationContext,
                giftCardWS,object : CallFinishedCallback<CCoreCartWS>{
            override fun onFailure(error: WebServiceError) {
                view.dismissProgressDialog()
                Timber.e(error.displayMessage())
                // Failures go to the local log, Crashlytics and the shared web error handling;
                // updateCart is not called, so the screen stays open.
                FirebaseCrashlytics.getInstance().log("Adding Gift card failed: ${error.displayMessage()}")
                handleWebError(error, true)
            }

            override fun onSuccess(result: CCoreCartWS) {
                view.dismissProgressDialog()
                view.updateCart(result)
            }

        })
    }

    override fun sendGiftCardAppliedAnalytics(ffvGiftCardNumber: String) {
        AppAnalytics.getInstance(applicationContext).trackEvent("event231", hashMapOf("attr-check-out-gift-card-applied" to maskGiftCardNumber(ffvGiftCardNumber)))
    }

    /**
     * Strips dashes and leaves only the last four characters visible, e.g. 1234-5678-9012 becomes
     * twelve digits, shown as eight asterisks plus 9012; four or fewer characters are fully
     * masked, so 123 gives ***.
     */
    private fun maskGiftCardNumber(number: String): String {
        val digits = number.replace("-", "")
        val visibleCount = 4
        if (digits.length <= visibleCount) return "*".repeat(digits.length)
        return "*".repeat(digits.length - visibleCount) + digits.takeLast(visibleCount)
    }

}
