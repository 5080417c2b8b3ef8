/*
 * Fetches the available payment methods asynchronously and mirrors them into the Realm cache. On
 * success, every cached entry is replaced by the result.
 */
package com.pelvarel.mobileapp.universalapplication.utils

import android.content.Context
import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.universalapplication.storage.models.payment_method.PaymentMethodTransactions
import com.pelvarel.mobileapp.webservice.models.PaymentMethodWS
import com.pelvarel.mobileapp.webservice.services.CartWebService
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback
import io.realm.Realm
import timber.log.Timber

object PaymentMethodManager {
    fun getPaymentMethodsAndCache(
        context: Context,
        isCountryChange: Boolean? = false
    ) {
        CartWebService.getAvailablePaymentMethods(
            context,
            object : CallFinishedCallback<List<PaymentMethodWS>> {
                override fun onFailure(error: WebServiceError) {
                    // On failure, the cache is cleared only after a country change, so methods
                    // cached for the previous country are not kept. Otherwise the old cache stays
                    // and the error is only logged.
                    if (isCountryChange.nullSafe()) {
                        PaymentMethodTransactions.deleteAll(Realm.getDefaultInstance())
                    }
                    Timber.e(error.displayMessage())
                }

                override fun onSuccess(result: List<PaymentMethodWS>) {
                    PaymentMethodTransactions.replaceAll(Realm.getDefaultInstance(), result)
                }
            })
    }
}
