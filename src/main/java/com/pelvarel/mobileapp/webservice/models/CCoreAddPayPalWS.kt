/*
 * Data holder with four nullable read-only fields and no Parcelable support.
 */
package com.pelvarel.mobileapp.webservice.models

data class CCoreAddPayPalWS (

        val nonce: String?,

        val checkoutType: String?,

        val type: String?,

        val details: CCorePayPalDetailsWS?

)
