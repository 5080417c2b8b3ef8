/*
 * Mutable data holder with nine nullable fields describing a cart item, such as SKU, size,
 * quantity, product type, gift-card attributes, fulfillment mode and location.
 */
package com.pelvarel.mobileapp.webservice.models

data class CCoreCartAddWS (
        var sku: String?,

        var size: String?,

        var sizeGroup: String?,

        var cartItemId: String?,

        var productQuantity: String?,

        var productType: String?,

        var giftCardAttributes: CCoreCartGiftCardAttributesWS?,

        var fulfillmentMode: String?,

        var locationId: String?
)
