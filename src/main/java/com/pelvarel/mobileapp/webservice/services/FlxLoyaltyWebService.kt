/*
 * Starts asynchronous loyalty requests for the wallet, the cash-discount reward list and adding a
 * reward to payment. Each function gets the shared instance for the context, builds a call from
 * its requestInstance, wraps it in WebService.MyCall and enqueues it with the callback. If
 * requestInstance or the call is null, nothing is enqueued and the callback never fires.
 */
package com.pelvarel.mobileapp.webservice.services

import android.content.Context

import com.pelvarel.mobileapp.webservice.models.FLXLoyaltyRewards
import com.pelvarel.mobileapp.webservice.models.FlxLoyaltyWallet
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback

class FlxLoyaltyWebService : WebService() {

    companion object {

        fun getLoyaltyWallet(context: Context, callback: CallFinishedCallback<FlxLoyaltyWallet>) {
            getInstance(context).requestInstance?.getLoyaltyWallet()?.let { WebService.MyCall(it).enqueue(callback) }
        }

        fun getLoyaltyFlxRewards(context: Context, callback: CallFinishedCallback<FLXLoyaltyRewards>) {
            // The reward argument is a fixed literal, so callers cannot request a different value.
            getInstance(context).requestInstance?.getLoyaltyFlxRewards("Flx Cash Discount")?.let { WebService.MyCall(it).enqueue(callback) }
        }

        fun addLoyaltyRewardPayment(context: Context, rewardId: String,callback: CallFinishedCallback<FLXLoyaltyRewards>) {
            getInstance(context).requestInstance?.addLoyaltyFLXReward(rewardId)?.let { WebService.MyCall(it).enqueue(callback) }
        }
    }
}
