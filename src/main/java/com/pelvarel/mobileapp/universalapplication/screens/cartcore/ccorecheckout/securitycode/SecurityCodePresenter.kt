/*
 * Loads the signed-in user's saved payment methods and pushes them to the security-code view.
 * getPaymentList sends the customer id from the default UserDB and fills in fields on each card so
 * the fragment can show it. It calls updatePaymentList only on success.
 */
package com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccorecheckout.securitycode

import android.app.Application
import com.pelvarel.mobileapp.universalapplication.screens.base.BasePresenter
import com.pelvarel.mobileapp.universalapplication.storage.models.user.UserDB
import com.pelvarel.mobileapp.webservice.models.PaymentResponseWS
import com.pelvarel.mobileapp.webservice.services.PaymentWebService
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback

class SecurityCodePresenter(application: Application, view: SecurityCodeContract.View) :
    BasePresenter<SecurityCodeContract.View>(application), SecurityCodeContract.Presenter {

    init {
        // Registers the view with the base presenter at construction.
        setView(view, this)
    }

    override fun getPaymentList() {
        val userDB = UserDB.getDefaultInstance()
        PaymentWebService.getUserPaymentList(applicationContext, userDB?.cCoreCustomerId, object :
            CallFinishedCallback<PaymentResponseWS> {
            override fun onSuccess(result: PaymentResponseWS) {
                result.payments?.forEach {
                    // A card without a full number falls back to its last four digits, which the
                    // fragment uses for the digits shown and spoken.
                    if (it.cardNumber == null && it.cardNumberLastFour != null) {
                        it.cardNumber = it.cardNumberLastFour
                    }

                    // Copies the nested type code to cardTypeCode, the field the fragment reads
                    // for the card icon.
                    if (it.cardType?.code != null) {
                        it.cardTypeCode = it.cardType?.code
                    }
                }
                view.updatePaymentList(result)
            }

            // Failures are ignored, so the view keeps its previous list.
            override fun onFailure(error: WebServiceError) {}
        })
    }
}
