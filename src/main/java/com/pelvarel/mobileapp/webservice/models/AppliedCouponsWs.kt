package com.pelvarel.mobileapp.webservice.models

/**
 * A coupon applied to the legacy cart.
 */
class AppliedCouponsWs(
    val code: String? = null
)
