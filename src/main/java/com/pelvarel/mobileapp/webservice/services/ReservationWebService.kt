/*
 * Wraps the reservation endpoints as static helpers. Each method gets the shared service instance
 * for the given context, asks its requestInstance for a Retrofit call, wraps that call in MyCall
 * and enqueues it with the caller's callback. No state is kept between calls, and results arrive
 * only through the callback. When requestInstance or the returned call is null, the safe-call
 * chain skips the enqueue entirely, so the callback is not invoked at all.
 */
package com.pelvarel.mobileapp.webservice.services

import android.content.Context

import com.pelvarel.mobileapp.webservice.models.EventReservationInfoWS
import com.pelvarel.mobileapp.webservice.models.HeadStartRedeemBodyWS
import com.pelvarel.mobileapp.webservice.models.SubmitReservationWS
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback

class ReservationWebService : WebService() {
    companion object {
        fun getReservation(context: Context, reservationId: String, callback: CallFinishedCallback<EventReservationInfoWS>) {
            // If requestInstance is null or returns no call, the let block is skipped and the
            // callback never fires; every method below follows this same pattern.
            getInstance(context).requestInstance?.getReservationById(reservationId)?.let {
                MyCall(it).enqueue(
                    callback
                )
            }
        }

        fun getReservationByProductId(context: Context, productId: String, callback: CallFinishedCallback<EventReservationInfoWS>) {
            // The product id is passed unchanged to the release-id lookup, so the two ids are
            // treated as the same value here.
            getInstance(context).requestInstance?.getReservationByReleaseId(productId)?.let {
                MyCall(it).enqueue(
                    callback
                )
            }

        }

        fun submitReservation(context: Context, submitReservationWS: SubmitReservationWS, callback: CallFinishedCallback<EventReservationInfoWS>) {
            getInstance(context).requestInstance?.submitReservation(submitReservationWS)?.let {
                MyCall(it).enqueue(
                    callback
                )
            }
        }

        /**
         * The update sends the reservation id together with a body of the same type that
         * submitReservation uses, and it reports back the resulting reservation info.
         */
        fun updateReservation(context: Context, reservationId: String, submitReservationWS: SubmitReservationWS, callback: CallFinishedCallback<EventReservationInfoWS>) {
            getInstance(context).requestInstance?.updateReservation(reservationId,submitReservationWS)?.let {
                MyCall(it).enqueue(
                    callback
                )
            }
        }

        /**
         * The result is typed as Unit, so success carries no reservation data; callers that need
         * the new state must fetch it again, for example with getReservation.
         */
        fun cancelReservation(context: Context, reservationId: String, callback: CallFinishedCallback<Unit>) {
            getInstance(context).requestInstance?.cancelReservation(reservationId)?.let {
                MyCall(it).enqueue(
                    callback
                )
            }
        }

        fun declineReservation(context: Context, reservationId: String, callback: CallFinishedCallback<Unit>) {
            getInstance(context).requestInstance?.declineReservation(reservationId)?.let {
                MyCall(it).enqueue(
                    callback
                )
            }
        }

        fun confirmReservation(context: Context, reservationId: String, callback: CallFinishedCallback<EventReservationInfoWS>) {
            getInstance(context).requestInstance?.confirmReservation(reservationId)?.let {
                MyCall(it).enqueue(
                    callback
                )
            }
        }

        fun redeemHeadStart(context: Context, reservationId: String, headStartRedeemBodyWS: HeadStartRedeemBodyWS, callback: CallFinishedCallback<EventReservationInfoWS>) {
            getInstance(context).requestInstance?.redeemHeadStart(reservationId,headStartRedeemBodyWS)?.let {
                MyCall(it).enqueue(
                    callback
                )
            }
        }
    }
}
