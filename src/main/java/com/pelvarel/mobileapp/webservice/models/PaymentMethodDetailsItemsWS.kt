package com.pelvarel.mobileapp.webservice.models

/**
 * One choice of a payment method detail (for example a bank).
 */
class PaymentMethodDetailsItemsWS(
    val id: String = "",
    val name: String = ""
)
