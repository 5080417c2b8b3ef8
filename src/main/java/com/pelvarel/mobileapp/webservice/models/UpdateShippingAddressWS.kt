/*
 * Payload naming an address; shippingAddress defaults to true, addressId to null.
 */
package com.pelvarel.mobileapp.webservice.models

class UpdateShippingAddressWS(
        val addressId: String? = null,
        val shippingAddress: Boolean? = true
)
