package com.pelvarel.mobileapp.webservice.models

/**
 * Public key for card-field encryption.
 */
class PaymentKeyWS(
    val pKey: String?
)
