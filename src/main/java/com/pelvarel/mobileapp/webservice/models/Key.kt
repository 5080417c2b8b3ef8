/*
 * Groups a nullable address, tracking link and gift-card recipient into one value that compares
 * equal field by field.
 */
package com.pelvarel.mobileapp.webservice.models

data class Key(
    val address: String?,
    val trackingLink: String?,
    val giftCardRecipient: String?
)
