package com.pelvarel.mobileapp.webservice.models

/**
 * Request body to place a legacy cart order.
 */
class CheckoutWS(
    val securityCode: String? = null,
    val paymentId: String? = null
)
