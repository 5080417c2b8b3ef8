/*
 * A two-Boolean callback that fetches and caches payment methods at most once. A BooleanRef shared
 * with its creator marks whether the fetch is still pending, so clearing it here is seen by every
 * holder of that ref.
 */
package com.pelvarel.mobileapp.universalapplication.screens.base

import com.pelvarel.mobileapp.universalapplication.utils.PaymentMethodManager
import com.pelvarel.mobileapp.universalapplication.utils.isFeatureDCTNativeCountry
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class BaseActivityPaymentMethodsFetcher(
    private val paymentsNotMethodFetched: Ref.BooleanRef,
    private val isKasadaReady: Boolean,
    private val activity: BaseActivity
) : Lambda<Unit>(2), Function2<Boolean, Boolean, Unit> {
    // Fetches and caches payment methods once, when the account is ready and the country supports it.
    override fun invoke(isLoggedIn: Boolean, isAccountFetchCompleted: Boolean) {
        // All four conditions must hold together; otherwise the call does nothing.
        if (isAccountFetchCompleted
            && isLoggedIn
            && paymentsNotMethodFetched.element && isKasadaReady) {
            // Outside supported countries the flag stays true, so later calls check again.
            if (activity.applicationContext.isFeatureDCTNativeCountry()) {
                PaymentMethodManager.getPaymentMethodsAndCache(activity.applicationContext)
                paymentsNotMethodFetched.element = false
            }
        }
    }
}
