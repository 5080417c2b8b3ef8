/*
 * Groups order entries by store address, gift recipient email and delivery mode name, and any
 * missing part stays null.
 */
@file:JvmName("CCoreCartOrderEntryWSKt")

package com.pelvarel.mobileapp.webservice.models

fun CCoreCartOrderEntryWS.toKey(): OrderSummaryItemKey {
    return OrderSummaryItemKey(
        storeAddress?.address?.formattedAddress,
        giftCardInfo?.giftReceipientEmail,
        deliveryMode?.name
    )
}
