package com.pelvarel.mobileapp.webservice.models

/**
 * Saved payment cards of the account.
 */
class PaymentResponseWS(
    val payments: List<PaymentWS>? = null
)
