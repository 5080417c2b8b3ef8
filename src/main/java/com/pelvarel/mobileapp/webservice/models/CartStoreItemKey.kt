/*
 * Pairs a nullable fulfillment type and address id as a value-equal key.
 */
package com.pelvarel.mobileapp.webservice.models

data class CartStoreItemKey(
    val fulfillmentType: String?,
    val addressId: String?
)
