/*
 * Fetches the payment client key and the payment key through two static helpers, neither of which
 * sends a cart guid or a request body.
 */
package com.pelvarel.mobileapp.webservice.services

import android.content.Context

import com.pelvarel.mobileapp.webservice.models.PaymentClientKeyWS
import com.pelvarel.mobileapp.webservice.models.PaymentKeyWS
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback

class CreditCardWebService: WebService() {
    companion object {

        /**
         * As in the cart helpers, a missing request instance means no call is made and the
         * callback never runs.
         */
        fun fetchClientKey(context: Context, callback: CallFinishedCallback<PaymentClientKeyWS>) {
            val call = WebService.getInstance(context).requestInstance?.fetchClientKey()
            call?.let { WebService.MyCall(it).enqueue(callback) }
        }

        fun fetchPaymentKey(context: Context, callback: CallFinishedCallback<PaymentKeyWS>) {
            val call = WebService.getInstance(context).requestInstance?.fetchPaymentKey()
            call?.let { WebService.MyCall(it).enqueue(callback) }
        }

    }
}
