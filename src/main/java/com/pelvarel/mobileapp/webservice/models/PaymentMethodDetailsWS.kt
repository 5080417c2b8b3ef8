package com.pelvarel.mobileapp.webservice.models

/**
 * A detail field of a payment method.
 */
class PaymentMethodDetailsWS(
    val key: String? = null,
    val type: String? = null,
    val optional: Boolean? = null,
    val items: List<PaymentMethodDetailsItemsWS>? = null
)
