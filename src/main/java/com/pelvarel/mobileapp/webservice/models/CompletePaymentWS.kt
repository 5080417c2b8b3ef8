package com.pelvarel.mobileapp.webservice.models

/**
 * Request body to complete a legacy order payment after a redirect.
 */
class CompletePaymentWS(
    val orderCode: String? = null,
    val paymentData: String? = null
)
