/*
 * Holds PayPal payer details: name, email, payer ID, and optional shipping and billing addresses.
 */
package com.pelvarel.mobileapp.webservice.models

data class CCorePayPalDetailsWS(
    val email: String?,
    val firstName: String?,
    val lastName: String?,
    val payerId: String?,
    val shippingAddress: CCorePayPalAddressWS?,
    val billingAddress: CCorePayPalAddressWS?
)
