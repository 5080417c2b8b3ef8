/*
 * Builds grouping keys for cart items from the fulfillment type plus either the gift card email or
 * the store address id.
 */
@file:JvmName("CCoreCartItemsWSKt")

package com.pelvarel.mobileapp.webservice.models

fun CCoreCartItemsWS.toKey(): CartItemKey {
    return CartItemKey(fulfillmentType, giftCardAttributes?.email)
}

fun CCoreCartItemsWS.toStoreKey(): CartStoreItemKey {
    return CartStoreItemKey(fulfillmentType, deliveryPointOfService?.address?.addressId)
}
