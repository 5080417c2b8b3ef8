package com.pelvarel.mobileapp.webservice.models

/**
 * A detail field of a payment method.
 */
class PaymentMethodDetailsWS(
    val key: String = "",
    val type: String = "",
    val optional: Boolean? = null,
    val items: List<PaymentMethodDetailsItemsWS>? = null
)
