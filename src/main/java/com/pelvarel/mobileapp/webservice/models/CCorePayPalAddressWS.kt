package com.pelvarel.mobileapp.webservice.models

/**
 * Every field is nullable, so a partial address still deserializes.
 */
data class CCorePayPalAddressWS(
    val recipientName: String?,
    val city: String?,
    val line1: String?,
    val postalCode: String?,
    val countryCode: String?,
    val state: String?,
    val addressType: String?
)
