/*
 * Holds one delivery option: its name, description, estimated date and day, free-shipping and rush
 * flags, several charge amounts, ship method, code and a selected flag, all nullable.
 */
package com.pelvarel.mobileapp.webservice.models

data class CCoreDeliveryModeWS(
    val name: String?,
    val description: String?,
    val estimatedDate: String?,
    val estimatedDay: String?,
    val freeShipping: Boolean?,
    val rush: Boolean?,
    val standardAmount: Int?,
    val handlingFee: Int?,
    val perItemAmount: Double?,
    val quantityAmount: Double?,
    val premiumShippingAmount: Int?,
    val minDeliveryCost: Int?,
    val overrideProductFreeShipping: Boolean?,
    val shipMethod: String?,
    val code: String?,
    val selected: Boolean?
)
