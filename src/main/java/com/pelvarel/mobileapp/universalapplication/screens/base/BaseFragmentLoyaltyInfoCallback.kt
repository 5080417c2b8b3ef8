/*
 * Persists a successful loyalty-info response by converting the web-service model with
 * `LoyaltyInfoTransactions.convertFromWS` and saving it into the default Realm instance. Failures
 * are dropped without any handling.
 */
package com.pelvarel.mobileapp.universalapplication.screens.base

import com.pelvarel.mobileapp.universalapplication.storage.models.loyalty.LoyaltyInfoTransactions
import com.pelvarel.mobileapp.webservice.models.LoyaltyInfoWS
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback
import io.realm.Realm

class BaseFragmentLoyaltyInfoCallback : CallFinishedCallback<LoyaltyInfoWS> {
    override fun onSuccess(result: LoyaltyInfoWS?) {
        // A null result skips conversion and saving entirely.
        result?.let {
            LoyaltyInfoTransactions.run {
                val realm = Realm.getDefaultInstance()
                save(realm, convertFromWS(result))
            }
        }
    }
    override fun onFailure(error: WebServiceError) { }
}
