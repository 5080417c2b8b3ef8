/*
 * Holds an address record: recipient name, street, locality, region, post code, country code and a
 * status, each nullable.
 */
package com.pelvarel.mobileapp.webservice.models

data class CCorePayPalAddressWS(
    val recipientName: String?,
    val locality: String?,
    val street1: String?,
    val postCode: String?,
    val countryCode: String?,
    val region: String?,
    val status: String?
)
