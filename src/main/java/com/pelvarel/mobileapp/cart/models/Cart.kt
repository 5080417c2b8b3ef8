/*
 * Wraps a cart response object and copies its fields into mutable properties once, when the object
 * is built. Equality and hashing follow the wrapped response alone, while a separate overload
 * compares two carts by a few summary values.
 */
package com.pelvarel.mobileapp.cart.models

import com.pelvarel.mobileapp.webservice.models.AddressWS
import com.pelvarel.mobileapp.webservice.models.AppliedCouponsWs
import com.pelvarel.mobileapp.webservice.models.CartUserWS
import com.pelvarel.mobileapp.webservice.models.CartWS
import com.pelvarel.mobileapp.webservice.models.DeliveryModeGroupsWS
import com.pelvarel.mobileapp.webservice.models.DeliveryModeWS
import com.pelvarel.mobileapp.webservice.models.GiftCardPaymentInfoWS
import com.pelvarel.mobileapp.webservice.models.PaymentWS
import com.pelvarel.mobileapp.webservice.models.PriceWS

/**
 * The wrapped response is the only constructor property, so generated copy, toString and component
 * functions deal only with it.
 */
data class Cart(

        val cartWS: CartWS) {

    /**
     * Each value is read from cartWS once at construction; assigning one of these vars later
     * leaves cartWS unchanged.
     */
    var cartMerged: Boolean = cartWS.cartMerged
    var deliveryAddress: AddressWS? = cartWS.deliveryAddress
    var deliveryItemsQuantity: Long? = cartWS.deliveryItemsQuantity
    var deliveryMode: DeliveryModeWS? = cartWS.deliveryMode
    var deliveryModeGroups: DeliveryModeGroupsWS? = cartWS.deliveryModeGroups
    var displaySheerIdFrame: Boolean = cartWS.displaySheerIdFrame
    var giftBoxAdded: Boolean = cartWS.giftBoxAdded
    var giftBoxPrice: PriceWS? = cartWS.giftBoxPrice
    var giftOrder: Boolean = cartWS.giftOrder
    var guid: String? = cartWS.guid
    var giftCardPaymentInfo: List<GiftCardPaymentInfoWS>? = cartWS.gfPaymentInfo
    var appliedCoupons: List<AppliedCouponsWs>? = cartWS.appliedCoupons
    var isCartContainGiftCard: Boolean = cartWS.isCartContainGiftCard
    var isCarthasOnlyEMailGiftCard: Boolean = cartWS.isCarthasOnlyEMailGiftCard
    var isFreeShippingEligible: Boolean = cartWS.isFreeShippingEligible
    var militaryPromoRemoved: Boolean = cartWS.militaryPromoRemoved
    var militaryVerified: Boolean = cartWS.militaryVerified
    var net: Boolean = cartWS.net
    var orderDiscounts: PriceWS? = cartWS.orderDiscounts
    var paymentAddress: AddressWS? = cartWS.paymentAddress
    var paymentInfo: PaymentWS? = cartWS.paymentInfo
    var pickupItemsQuantity: Int? = cartWS.pickupItemsQuantity
    var productDiscounts: PriceWS? = cartWS.productDiscounts
    var remainingBalanceForCC: Double? = cartWS.remainingBalanceForCC
    var subTotal: PriceWS? = cartWS.subTotal
    var totalDiscounts: PriceWS? = cartWS.totalDiscounts
    var totalItems: Long? = cartWS.totalItems
    var totalPrice: PriceWS? = cartWS.totalPrice
    var totalPriceWithTax: PriceWS? = cartWS.totalPriceWithTax
    var totalTax: PriceWS? = cartWS.totalTax
    var totalUnitCount: Long? = cartWS.totalUnitCount
    var reservationTTLSeconds: Long? = cartWS.reservationTTLSeconds
    /**
     * Entries are converted once through Entry.parseList; the summary comparison below counts this
     * list.
     */
    var entries: List<Entry> = Entry.parseList(cartWS.entries)
    var type: String? = cartWS.type
    var user: CartUserWS? = cartWS.user


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Cart) return false

        // Only the wrapped response decides equality, so edits to the copied vars are ignored
        // here.
        if (cartWS != other.cartWS) return false

        return true
    }

    /**
     * Looser than equals(Any?), this matches only guid, entry count, total price value and unit
     * count. Two carts with the same guid, 3 entries each, equal totalPrice values and 5 units are
     * equal even if their entries hold other products, and two null guids also match.
     */
    fun equals(other: Cart?): Boolean {

        if(null == other) return false

        return (guid == other.guid)
        && (entries.size == other.entries.size)
        && (totalPrice?.value == other.totalPrice?.value)
        && (totalUnitCount == other.totalUnitCount)
    }

    /**
     * Hashes the same response that equals(Any?) compares, so carts that are equal there share a
     * hash code.
     */
    override fun hashCode(): Int {
        return cartWS.hashCode()
    }
}
