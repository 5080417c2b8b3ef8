package com.pelvarel.mobileapp.webservice.models

/**
 * PayPal approval handed to the legacy cart.
 */
class PaypalResponseWS(
    val checkoutType: String?,
    val details: PaypaldetailsWS?,
    val nonce: String?,
    val type: String?
)
