/*
 * Holds a shopping-cart snapshot in a single object and flattens it into an Android Parcel, so it
 * can be passed between components and rebuilt on the other side. writeToParcel emits every field
 * in a fixed order, and the companion CREATOR reads them back in that same order before calling
 * the primary constructor. Nested objects and list elements write and read themselves through
 * their own writeToParcel and CREATOR, so the byte stream is only valid if each of those pairs is
 * symmetric too. A separate equals overload compares just a few key fields instead of the whole
 * structure.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property is nullable, so any subset of the cart may be absent and callers must null-check
 * before use. Only eligiblePaymentTypesForCart is a var; all other properties are fixed once
 * constructed. Lists are typed as List, but createFromParcel fills them with ArrayList instances.
 */
class CCoreCartWS(
        val appliedCoupons: List<CCoreCartAppliedCouponsWS>?,

        val appliedOrderPromotions: List<CCoreCartAppliedPromotionsWS>?,

        val appliedProductPromotions: List<CCoreCartAppliedPromotionsWS>?,

        val billingAddress: CCoreCartAddressWS?,

        val cartId: String?,

        val cartItems: List<CCoreCartItemsWS>?,

        val cartMerged: Boolean?,

        val deliveryCost: CCoreCartTotalsPriceWS?,

        var eligiblePaymentTypesForCart: List<String>?,

        val ineligiblePayments: InEligiblePaymentsWS?,

        val giftBoxAdded: Boolean?,

        val giftBoxPrice: CCoreCartTotalsPriceWS?,

        val hasGiftCard: Boolean?,

        val hasOnlyEmailGiftCard: Boolean?,

        val isGiftCardEligible: Boolean?,

        val isPaypalEligible: Boolean?,

        val isPaypalPresent: Boolean?,

        val militaryDiscountVerificationStatus: String?,

        val militaryPromoRemoved: Boolean?,

        val paymentInstallments: CCoreCartPaymentInstallmentsWS?,

        val remainingBalanceForCC: CCoreCartTotalsPriceWS?,

        val pickUpPersonInfo: CCoreCartUserWS?,

        val reservationTTLsec: String?,

        val selectedDeliveryModeCode: String?,

        val serviceMessage: CCoreCartServiceMessageWS?,

        val shippingAddress: CCoreCartAddressWS?,

        val sku: String?,

        val subTotal: CCoreCartTotalsPriceWS?,

        val subTotalWithTax: CCoreCartTotalsPriceWS?,

        val totalDiscounts: CCoreCartTotalsPriceWS?,

        val totalPrice: CCoreCartTotalsPriceWS?,

        val totalPriceWithTax: CCoreCartTotalsPriceWS?,

        val totalBalanceWithTax: CCoreCartTotalsPriceWS?,

        val totalTax: CCoreCartTotalsPriceWS?,

        val totalUnitCount: Int?,

        val user: CCoreCartUserWS?,

        val cartPayments: CCoreCartPayments?,

        val deliveryModeOptions: List<CCoreCartDeliveryModesWS>?,

        val loyaltyInfo: FlxCashRewardsWS?,
        
        val loyaltyRewardRemoved: Boolean?,

        val totalLoyaltyDiscounts: FlxCashDiscountWS?
): Parcelable {

    // This is an overload taking CCoreCartWS?, not an override of Any.equals, so == and hash-based
    // collections still use the inherited identity comparison; only a direct call with a
    // CCoreCartWS-typed argument reaches this method. It treats two carts as equal when cartId,
    // item count, totalPrice.value and totalUnitCount all match. For example, two carts with id
    // "A", three items, the same total value and five units compare true even if their addresses
    // or promotions differ.
    fun equals(other: CCoreCartWS?): Boolean {
        if (other == null) return false
        // Null-safe comparison, so two carts that both lack an id pass this check.
        if (this.cartId != other.cartId) return false
        // Compares sizes only, not item contents; a null list and an empty list differ here (null
        // versus 0), while two null lists match.
        if (this.cartItems?.size != other.cartItems?.size) return false
        // A null totalPrice on either side yields null here, so one priced and one unpriced cart
        // are unequal, but two unpriced carts match.
        if (this.totalPrice?.value != other.totalPrice?.value) return false
        if (this.totalUnitCount != other.totalUnitCount) return false
        return true
    }

    // Every nullable value is preceded by a presence flag (0 = null, 1 = present);
    // lists additionally carry their size before the elements.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Fields are written strictly in constructor order; createFromParcel depends on this exact
        // sequence, so inserting, removing or reordering any block here must be mirrored at the
        // same spot there.
        if (appliedCoupons == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The element count lets the reader know how many element records follow; an empty
            // list writes 1 then 0 and no elements, which reads back as an empty list, not null.
            parcel.writeInt(appliedCoupons.size)
            for (v in appliedCoupons) {
                // Each element appends its own record directly after the previous one, with no
                // length prefix, so the reader must consume exactly what each element wrote.
                v.writeToParcel(parcel, flags)
            }
        }
        if (appliedOrderPromotions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(appliedOrderPromotions.size)
            for (v in appliedOrderPromotions) {
                v.writeToParcel(parcel, flags)
            }
        }
        if (appliedProductPromotions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(appliedProductPromotions.size)
            for (v in appliedProductPromotions) {
                v.writeToParcel(parcel, flags)
            }
        }
        if (billingAddress == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            billingAddress.writeToParcel(parcel, flags)
        }
        // No presence flag here: Parcel.writeString encodes null itself, and readString on the
        // other side returns it as null.
        parcel.writeString(cartId)
        if (cartItems == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cartItems.size)
            for (v in cartItems) {
                v.writeToParcel(parcel, flags)
            }
        }
        if (cartMerged == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A Boolean takes two ints when present. For example, true writes 1 then 1, false
            // writes 1 then 0, and null writes a single 0.
            parcel.writeInt(if (cartMerged) 1 else 0)
        }
        if (deliveryCost == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            deliveryCost.writeToParcel(parcel, flags)
        }
        // writeStringList handles a null list on its own, writing a length of -1, which
        // createStringArrayList turns back into null, so no separate flag is written.
        parcel.writeStringList(eligiblePaymentTypesForCart)
        if (ineligiblePayments == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            ineligiblePayments.writeToParcel(parcel, flags)
        }
        if (giftBoxAdded == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (giftBoxAdded) 1 else 0)
        }
        if (giftBoxPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            giftBoxPrice.writeToParcel(parcel, flags)
        }
        if (hasGiftCard == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasGiftCard) 1 else 0)
        }
        if (hasOnlyEmailGiftCard == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasOnlyEmailGiftCard) 1 else 0)
        }
        if (isGiftCardEligible == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isGiftCardEligible) 1 else 0)
        }
        if (isPaypalEligible == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isPaypalEligible) 1 else 0)
        }
        if (isPaypalPresent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isPaypalPresent) 1 else 0)
        }
        // Plain string written with Parcel's own null handling, like cartId.
        parcel.writeString(militaryDiscountVerificationStatus)
        if (militaryPromoRemoved == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (militaryPromoRemoved) 1 else 0)
        }
        if (paymentInstallments == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            paymentInstallments.writeToParcel(parcel, flags)
        }
        if (remainingBalanceForCC == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            remainingBalanceForCC.writeToParcel(parcel, flags)
        }
        if (pickUpPersonInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pickUpPersonInfo.writeToParcel(parcel, flags)
        }
        // The two strings go out back to back and must be read back in this same order.
        parcel.writeString(reservationTTLsec)
        parcel.writeString(selectedDeliveryModeCode)
        if (serviceMessage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            serviceMessage.writeToParcel(parcel, flags)
        }
        if (shippingAddress == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            shippingAddress.writeToParcel(parcel, flags)
        }
        parcel.writeString(sku)
        if (subTotal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            subTotal.writeToParcel(parcel, flags)
        }
        if (subTotalWithTax == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            subTotalWithTax.writeToParcel(parcel, flags)
        }
        if (totalDiscounts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            totalDiscounts.writeToParcel(parcel, flags)
        }
        if (totalPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            totalPrice.writeToParcel(parcel, flags)
        }
        if (totalPriceWithTax == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            totalPriceWithTax.writeToParcel(parcel, flags)
        }
        if (totalBalanceWithTax == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            totalBalanceWithTax.writeToParcel(parcel, flags)
        }
        if (totalTax == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            totalTax.writeToParcel(parcel, flags)
        }
        // An Int also uses the flag scheme. A count of 7 writes 1 then 7, while null writes only
        // 0, which is why the value cannot be written alone.
        if (totalUnitCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalUnitCount)
        }
        if (user == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            user.writeToParcel(parcel, flags)
        }
        if (cartPayments == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            cartPayments.writeToParcel(parcel, flags)
        }
        // Same flag, size and elements layout as the other lists, placed after cartPayments to
        // match the read side.
        if (deliveryModeOptions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(deliveryModeOptions.size)
            for (v in deliveryModeOptions) {
                v.writeToParcel(parcel, flags)
            }
        }
        if (loyaltyInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            loyaltyInfo.writeToParcel(parcel, flags)
        }
        if (loyaltyRewardRemoved == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (loyaltyRewardRemoved) 1 else 0)
        }
        // This is the last record in the stream; a field added later is safest appended after it
        // on both the write and the read side.
        if (totalLoyaltyDiscounts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            totalLoyaltyDiscounts.writeToParcel(parcel, flags)
        }
    }

    // Returns 0 to report that the flattened data holds no special objects, such as file
    // descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR makes Kotlin expose it as a static CREATOR field on the class,
    // which is the field Android looks up to rebuild Parcelable instances.
    companion object CREATOR : Parcelable.Creator<CCoreCartWS> {
        /**
         * Reads the fields one after another into locals, in the same order writeToParcel emitted
         * them, then builds the cart in a single constructor call. A single mismatched read shifts
         * every later value, producing wrong data or a failure in a nested reader.
         */
        override fun createFromParcel(parcel: Parcel): CCoreCartWS {
            // Declared without an initializer so both branches below can assign it once, as Kotlin
            // allows for vals.
            val appliedCoupons: ArrayList<CCoreCartAppliedCouponsWS>?
            if (parcel.readInt() == 0) {
                appliedCoupons = null
            } else {
                // The size is read only after the flag showed the list is present; it sizes the
                // ArrayList and bounds the loop.
                val size = parcel.readInt()
                appliedCoupons = ArrayList(size)
                var index = 0
                // Reads exactly size element records. For size 0 the loop body never runs and an
                // empty list results.
                while (index != size) {
                    // Each element reader advances the parcel past its own record, so the next
                    // loop pass starts at the following element.
                    appliedCoupons.add(CCoreCartAppliedCouponsWS.CREATOR.createFromParcel(parcel))
                    index++
                }
            }
            val appliedOrderPromotions: ArrayList<CCoreCartAppliedPromotionsWS>?
            if (parcel.readInt() == 0) {
                appliedOrderPromotions = null
            } else {
                val size = parcel.readInt()
                appliedOrderPromotions = ArrayList(size)
                var index = 0
                while (index != size) {
                    appliedOrderPromotions.add(CCoreCartAppliedPromotionsWS.CREATOR.createFromParcel(parcel))
                    index++
                }
            }
            val appliedProductPromotions: ArrayList<CCoreCartAppliedPromotionsWS>?
            if (parcel.readInt() == 0) {
                appliedProductPromotions = null
            } else {
                val size = parcel.readInt()
                appliedProductPromotions = ArrayList(size)
                var index = 0
                while (index != size) {
                    appliedProductPromotions.add(CCoreCartAppliedPromotionsWS.CREATOR.createFromParcel(parcel))
                    index++
                }
            }
            // Single nested object: a 0 flag means null, otherwise the nested CREATOR consumes
            // that object's record right away.
            val billingAddress = if (parcel.readInt() == 0) null else CCoreCartAddressWS.CREATOR.createFromParcel(parcel)
            // Reads the string written without a flag; a null written there comes back as null.
            val cartId = parcel.readString()
            val cartItems: ArrayList<CCoreCartItemsWS>?
            if (parcel.readInt() == 0) {
                cartItems = null
            } else {
                val size = parcel.readInt()
                cartItems = ArrayList(size)
                var index = 0
                while (index != size) {
                    cartItems.add(CCoreCartItemsWS.CREATOR.createFromParcel(parcel))
                    index++
                }
            }
            // Reads the flag first and then, only if present, the value int. Any nonzero value
            // maps to true, so 1,1 gives true, 1,0 gives false, and 0 gives null.
            val cartMerged = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val deliveryCost = if (parcel.readInt() == 0) null else CCoreCartTotalsPriceWS.CREATOR.createFromParcel(parcel)
            // Pairs with writeStringList, and a written null list (length -1) comes back as null
            // rather than empty.
            val eligiblePaymentTypesForCart = parcel.createStringArrayList()
            val ineligiblePayments = if (parcel.readInt() == 0) null else InEligiblePaymentsWS.CREATOR.createFromParcel(parcel)
            val giftBoxAdded = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val giftBoxPrice = if (parcel.readInt() == 0) null else CCoreCartTotalsPriceWS.CREATOR.createFromParcel(parcel)
            val hasGiftCard = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val hasOnlyEmailGiftCard = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isGiftCardEligible = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isPaypalEligible = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isPaypalPresent = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val militaryDiscountVerificationStatus = parcel.readString()
            val militaryPromoRemoved = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val paymentInstallments = if (parcel.readInt() == 0) null else CCoreCartPaymentInstallmentsWS.CREATOR.createFromParcel(parcel)
            val remainingBalanceForCC = if (parcel.readInt() == 0) null else CCoreCartTotalsPriceWS.CREATOR.createFromParcel(parcel)
            val pickUpPersonInfo = if (parcel.readInt() == 0) null else CCoreCartUserWS.CREATOR.createFromParcel(parcel)
            // Read in the same order as written, reservationTTLsec before
            // selectedDeliveryModeCode.
            val reservationTTLsec = parcel.readString()
            val selectedDeliveryModeCode = parcel.readString()
            val serviceMessage = if (parcel.readInt() == 0) null else CCoreCartServiceMessageWS.CREATOR.createFromParcel(parcel)
            val shippingAddress = if (parcel.readInt() == 0) null else CCoreCartAddressWS.CREATOR.createFromParcel(parcel)
            val sku = parcel.readString()
            val subTotal = if (parcel.readInt() == 0) null else CCoreCartTotalsPriceWS.CREATOR.createFromParcel(parcel)
            val subTotalWithTax = if (parcel.readInt() == 0) null else CCoreCartTotalsPriceWS.CREATOR.createFromParcel(parcel)
            val totalDiscounts = if (parcel.readInt() == 0) null else CCoreCartTotalsPriceWS.CREATOR.createFromParcel(parcel)
            val totalPrice = if (parcel.readInt() == 0) null else CCoreCartTotalsPriceWS.CREATOR.createFromParcel(parcel)
            val totalPriceWithTax = if (parcel.readInt() == 0) null else CCoreCartTotalsPriceWS.CREATOR.createFromParcel(parcel)
            val totalBalanceWithTax = if (parcel.readInt() == 0) null else CCoreCartTotalsPriceWS.CREATOR.createFromParcel(parcel)
            val totalTax = if (parcel.readInt() == 0) null else CCoreCartTotalsPriceWS.CREATOR.createFromParcel(parcel)
            // The second readInt runs only when the flag is nonzero, so the stream 1,7 gives 7 and
            // a lone 0 gives null.
            val totalUnitCount = if (parcel.readInt() == 0) null else parcel.readInt()
            val user = if (parcel.readInt() == 0) null else CCoreCartUserWS.CREATOR.createFromParcel(parcel)
            val cartPayments = if (parcel.readInt() == 0) null else CCoreCartPayments.CREATOR.createFromParcel(parcel)
            val deliveryModeOptions: ArrayList<CCoreCartDeliveryModesWS>?
            if (parcel.readInt() == 0) {
                deliveryModeOptions = null
            } else {
                val size = parcel.readInt()
                deliveryModeOptions = ArrayList(size)
                var index = 0
                while (index != size) {
                    deliveryModeOptions.add(CCoreCartDeliveryModesWS.CREATOR.createFromParcel(parcel))
                    index++
                }
            }
            val loyaltyInfo = if (parcel.readInt() == 0) null else FlxCashRewardsWS.CREATOR.createFromParcel(parcel)
            // Same two-int Boolean decoding as cartMerged above.
            val loyaltyRewardRemoved = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            // Final read; the parcel position now sits just past this cart's data, where any
            // following parcel content begins.
            val totalLoyaltyDiscounts = if (parcel.readInt() == 0) null else FlxCashDiscountWS.CREATOR.createFromParcel(parcel)
            // The arguments are positional, so their order must match the primary constructor's
            // parameter list exactly; swapping two arguments of the same type, such as the many
            // price fields, would still compile but assign values to the wrong properties.
            return CCoreCartWS(
                    appliedCoupons,
                    appliedOrderPromotions,
                    appliedProductPromotions,
                    billingAddress,
                    cartId,
                    cartItems,
                    cartMerged,
                    deliveryCost,
                    eligiblePaymentTypesForCart,
                    ineligiblePayments,
                    giftBoxAdded,
                    giftBoxPrice,
                    hasGiftCard,
                    hasOnlyEmailGiftCard,
                    isGiftCardEligible,
                    isPaypalEligible,
                    isPaypalPresent,
                    militaryDiscountVerificationStatus,
                    militaryPromoRemoved,
                    paymentInstallments,
                    remainingBalanceForCC,
                    pickUpPersonInfo,
                    reservationTTLsec,
                    selectedDeliveryModeCode,
                    serviceMessage,
                    shippingAddress,
                    sku,
                    subTotal,
                    subTotalWithTax,
                    totalDiscounts,
                    totalPrice,
                    totalPriceWithTax,
                    totalBalanceWithTax,
                    totalTax,
                    totalUnitCount,
                    user,
                    cartPayments,
                    deliveryModeOptions,
                    loyaltyInfo,
                    loyaltyRewardRemoved,
                    totalLoyaltyDiscounts
            )
        }

        /**
         * Used by Parcel when reading typed arrays of this class; the slots start as null and are
         * filled by createFromParcel.
         */
        override fun newArray(size: Int): Array<CCoreCartWS?> {
            return arrayOfNulls(size)
        }
    }
}
