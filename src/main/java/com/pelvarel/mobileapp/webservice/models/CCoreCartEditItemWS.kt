/*
 * Carries the values for editing one cart item as a data class, so equals, hashCode, toString and
 * copy are generated from all ten constructor fields; only sizeGroup has a default.
 */
package com.pelvarel.mobileapp.webservice.models

data class CCoreCartEditItemWS(val sku: String?,
                          val size: String?,
                          val productQuantity: String?,
                          val productType: String?,
                          val cartItemId: String?,
                          val giftCardAttributes: CCoreCartGiftCardAttributesWS?,
                          val fulfillmentMode: String?,
                          val locationId: String?,
                          val responseFormat: String?,
                          val sizeGroup: String? = ""
)
