/*
 * Sends Twilio access-token, challenge and OTP requests through the shared WebService request
 * instance, each wrapped in MyCall and enqueued with the caller's callback. When requestInstance
 * is null, nothing is sent and the callback is not invoked.
 */
package com.pelvarel.mobileapp.webservice.services

import android.content.Context
import com.pelvarel.mobileapp.webservice.models.GenerateOTPWS
import com.pelvarel.mobileapp.webservice.models.TwilioAccessTokenWS
import com.pelvarel.mobileapp.webservice.models.TwilioChallengeWS
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback
import com.pelvarel.mobileapp.webservice.storage.WebServiceSharedPrefManager

class TwilioWebService : WebService() {
    companion object {

        /**
         * Requests an access token for the given customer id, and the callback receives the result
         * as a TwilioAccessTokenWS.
         */
        fun getTwilioAccessToken(
            context: Context, cCustomerId: String,
            callback: CallFinishedCallback<TwilioAccessTokenWS>
        ) {
            WebService.getInstance(context).requestInstance?.getTwilioAccessToken(cCustomerId)?.let { MyCall(it).enqueue(callback) }
        }

        /**
         * Posts the challenge payload, and the callback is typed Unit, so it receives no response
         * body.
         */
        fun getTwilioChallenge(
            context: Context,
            twilioChallengeWS: TwilioChallengeWS,
            callback: CallFinishedCallback<Unit>
        ) {
            WebService.getInstance(context).requestInstance?.getTwilioChallenge(twilioChallengeWS)?.let { MyCall(it).enqueue(callback) }
        }

        /**
         * Reads the flag from a new WebServiceSharedPrefManager on every call, so a change to the
         * stored setting applies from the next OTP request; both endpoints take the same
         * GenerateOTPWS body.
         */
        fun generateOtpNumber(
            context: Context,
            generateOTPWS: GenerateOTPWS,
            callback: CallFinishedCallback<Unit>
        ) {
            // the ZUUL payment flag selects the ZUUL OTP endpoint
            WebServiceSharedPrefManager(context).let {
                if (it.isZuulPayment) {
                    WebService.getInstance(context).requestInstance?.generateZuulOTPNumber(generateOTPWS)?.let { call -> MyCall(call).enqueue(callback) }
                }else{
                    WebService.getInstance(context).requestInstance?.generateOTPNumber(generateOTPWS)?.let { call -> MyCall(call).enqueue(callback) }
                }
            }
        }
    }
}
