/*
 * Describes a whole cart: delivery and payment addresses, entries, coupons, gift card payments,
 * price totals and several Boolean flags. Every property has a default, false for Booleans and
 * null for the rest, so a cart can be built from any subset of named arguments. Readers must
 * therefore null-check each nested value. Unlike the neighbouring models, it is neither Parcelable
 * nor given any methods.
 */
package com.pelvarel.mobileapp.webservice.models

class CartWS(
    val cartMerged: Boolean = false,
    val deliveryAddress: AddressWS? = null,
    val deliveryItemsQuantity: Long? = null,
    val deliveryMode: DeliveryModeWS? = null,
    val deliveryModeGroups: DeliveryModeGroupsWS? = null,
    val displaySheerIdFrame: Boolean=false,
    val entries: List<EntryWS>? = null,
    val gfPaymentInfo: List<GiftCardPaymentInfoWS>? = null,
    val appliedCoupons: List<AppliedCouponsWs>? = null,
    val giftBoxAdded: Boolean = false,
    val giftBoxPrice: PriceWS? = null,
    val giftOrder: Boolean = false,
    val guid: String? = null,
    val isCartContainGiftCard: Boolean = false,
    val isCarthasOnlyEMailGiftCard: Boolean = false,
    val isFreeShippingEligible: Boolean = false,
    val militaryPromoRemoved: Boolean = false,
    val militaryVerified: Boolean = false,
    val net: Boolean = false,
    val orderDiscounts: PriceWS? = null,
    val paymentAddress: AddressWS? = null,
    val paymentInfo: PaymentWS? = null,
    val pickupItemsQuantity: Int? = null,
    val productDiscounts: PriceWS? = null,
    val remainingBalanceForCC: Double? = null,
    val subTotal: PriceWS? = null,
    val totalDiscounts: PriceWS? = null,
    val totalItems: Long? = null,
    val totalPrice: PriceWS? = null,
    val totalPriceWithTax: PriceWS? = null,
    val totalTax: PriceWS? = null,
    val totalUnitCount: Long? = null,
    val type: String? = null,
    val user: CartUserWS? = null,
    val reservationTTLSeconds: Long? = null
)
