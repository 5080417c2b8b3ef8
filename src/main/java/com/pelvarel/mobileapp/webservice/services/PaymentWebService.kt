/*
 * Starts asynchronous requests that list, add, delete and update saved payment methods, and
 * complete a card addition. Each function builds a call from the shared instance's requestInstance
 * and enqueues it through WebService.MyCall with the caller's callback. Listing, deleting and
 * updating always use the Zuul endpoints. Only adding chooses between endpoints. If
 * requestInstance or the call is null, nothing runs and the callback never fires.
 */
package com.pelvarel.mobileapp.webservice.services

import android.content.Context

import com.pelvarel.mobileapp.core.utils.ManifestUtils
import com.pelvarel.mobileapp.core.utils.ifNull
import com.pelvarel.mobileapp.webservice.models.CompleteAddCardWS
import com.pelvarel.mobileapp.webservice.models.PaymentResponseWS
import com.pelvarel.mobileapp.webservice.models.PaymentWS
import com.pelvarel.mobileapp.webservice.models.StatusActionWS
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback
import com.pelvarel.mobileapp.webservice.storage.WebServiceSharedPrefManager

class PaymentWebService : WebService() {

    companion object {

        /**
         * authType defaults to null and goes through ifNull() before it reaches the request
         * builder.
         */
        fun getUserPaymentList(context: Context, authType: String? = null, callback: CallFinishedCallback<PaymentResponseWS>) {
            getInstance(context).requestInstance?.getZuulUserPaymentList(authType.ifNull())?.let { WebService.MyCall(it).enqueue(callback) }
        }

        /**
         * The Zuul flag takes precedence over the site check. For example, with the flag false and
         * site id "fleu" the 3DS endpoint is used, and with the flag false and any other site the
         * plain endpoint is used.
         */
        fun addAUserPayment(context: Context, paymentWS: PaymentWS, callback: CallFinishedCallback<PaymentWS>) {
            // A new WebServiceSharedPrefManager is created on each call, so the stored flag is
            // read at the moment of adding.
            if(WebServiceSharedPrefManager(context).isZuulPayment){
                getInstance(context).requestInstance?.addZuulPayment(paymentWS)?.let { WebService.MyCall(it).enqueue(callback) }
            }
            else{
                if(ManifestUtils.getSiteId(context) == "fleu"){
                    getInstance(context).requestInstance?.addAUserPayment3DS(paymentWS)?.let { WebService.MyCall(it).enqueue(callback) }
                }
                else {
                    getInstance(context).requestInstance?.addAUserPayment(paymentWS)?.let { WebService.MyCall(it).enqueue(callback) }
                }
            }
        }

        fun deleteAUserPayment(context: Context, paymentId: String, callback: CallFinishedCallback<Unit>) {
            getInstance(context).requestInstance?.deleteZuulPayment(paymentId)?.let { WebService.MyCall(it).enqueue(callback) }
        }

        fun updateAUserPayment(context: Context, paymentWS: PaymentWS, callback: CallFinishedCallback<StatusActionWS>) {
            // Only id and defaultPayment are taken from paymentWS; this request sends none of its
            // other fields.
            getInstance(context).requestInstance?.updateZuulDefaultPayment(paymentWS.id,paymentWS.defaultPayment)?.let { WebService.MyCall(it).enqueue(callback) }
        }

        fun completeAddCard(context: Context, completeAddCardWS: CompleteAddCardWS, callback: CallFinishedCallback<PaymentWS>) {
            getInstance(context).requestInstance?.completeAddCard(completeAddCardWS)?.let { WebService.MyCall(it).enqueue(callback) }
        }

    }
}
