package com.pelvarel.mobileapp.webservice.models

/**
 * A payment method the checkout offers.
 */
class PaymentMethodWS(
    val channel: String? = null,
    val type: String? = null,
    val key: String? = null,
    val gatewayMerchantId: String? = null,
    val brands: List<String>? = null,
    val merchantCapabilities: List<String>? = null,
    val displayName: String? = null,
    val minAmount: Float = 0f,
    val maxAmount: Float = 0f,
    val details: List<PaymentMethodDetailsWS>? = null,
    val currency: String? = null
)
