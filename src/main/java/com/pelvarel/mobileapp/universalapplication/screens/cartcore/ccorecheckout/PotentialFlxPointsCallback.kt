/*
 * Reads a loyalty points response and passes the points, converted with toInt, to the given
 * function; failures are ignored and the function is not called.
 */
package com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccorecheckout

import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.webservice.models.PotentialLoyaltyPointsResponseWS
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback

class PotentialFlxPointsCallback(
    private val callBack: (Int) -> Unit
) : CallFinishedCallback<PotentialLoyaltyPointsResponseWS> {
    override fun onSuccess(result: PotentialLoyaltyPointsResponseWS) {
        // Points that are null or fail the isNotNullOrBlank check produce no call.
        if (result.points.isNotNullOrBlank()) {
            result.points?.let {
                callBack(it.toInt())
            }
        }
    }

    override fun onFailure(error: WebServiceError) {}
}
