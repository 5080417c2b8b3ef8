/*
 * Carries a cart order's price breakdown (delivery, subtotals, discounts, totals, tax, gift card
 * deduction and loyalty discount) and passes it through an Android Parcel. writeToParcel emits
 * eleven entries in constructor order. Each entry is a 0/1 presence int plus, when 1, the nested
 * object's parcel data. CREATOR reads the same eleven entries back in the same order, so both
 * methods share one layout that must stay aligned.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

/**
 * A POJO containing the cart order pricing information.
 */


class CCoreCartOrderPricingWS(val deliveryCost: CCoreCartTotalsPriceWS?,
                              val subTotal: CCoreCartTotalsPriceWS?,
                              val subTotalWithTax: CCoreCartTotalsPriceWS?,
                              val tvProductTotalValue: CCoreCartTotalsPriceWS?,
                              val totalDiscounts: CCoreCartTotalsPriceWS?,
                              val totalPrice: CCoreCartTotalsPriceWS?,
                              val totalPriceWithTax: CCoreCartTotalsPriceWS?,
                              val totalBalanceWithTax: CCoreCartTotalsPriceWS?,
                              val totalTax: CCoreCartTotalsPriceWS?,
                              val totalAmountDeductedFromGiftcard: CCoreCartTotalsPriceWS?,
                              val totalLoyaltyDiscount: FlxCashDiscountWS?) : Parcelable {

    /**
     * Returns 0, declaring no special objects such as file descriptors in the flattened data.
     */
    override fun describeContents(): Int = 0

    /**
     * For example, with only subTotal and totalPrice set, the parcel holds 0, then 1 plus
     * subTotal's data, then 0, 0, 0, then 1 plus totalPrice's data, then five 0 markers.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The marker is written even for null, because the reader needs it to know whether nested
        // data follows. Omitting it would shift every later field.
        if (deliveryCost == null) out.writeInt(0) else {
            out.writeInt(1)
            deliveryCost.writeToParcel(out, flags)
        }

        if (subTotal == null) out.writeInt(0) else {
            out.writeInt(1)
            subTotal.writeToParcel(out, flags)
        }

        if (subTotalWithTax == null) out.writeInt(0) else {
            out.writeInt(1)
            subTotalWithTax.writeToParcel(out, flags)
        }

        if (tvProductTotalValue == null) out.writeInt(0) else {
            out.writeInt(1)
            tvProductTotalValue.writeToParcel(out, flags)
        }

        if (totalDiscounts == null) out.writeInt(0) else {
            out.writeInt(1)
            totalDiscounts.writeToParcel(out, flags)
        }

        if (totalPrice == null) out.writeInt(0) else {
            out.writeInt(1)
            totalPrice.writeToParcel(out, flags)
        }

        if (totalPriceWithTax == null) out.writeInt(0) else {
            out.writeInt(1)
            totalPriceWithTax.writeToParcel(out, flags)
        }

        if (totalBalanceWithTax == null) out.writeInt(0) else {
            out.writeInt(1)
            totalBalanceWithTax.writeToParcel(out, flags)
        }

        if (totalTax == null) out.writeInt(0) else {
            out.writeInt(1)
            totalTax.writeToParcel(out, flags)
        }

        if (totalAmountDeductedFromGiftcard == null) out.writeInt(0) else {
            out.writeInt(1)
            totalAmountDeductedFromGiftcard.writeToParcel(out, flags)
        }

        // totalLoyaltyDiscount is the only field of a different type, so its reader below uses
        // FlxCashDiscountWS.CREATOR instead of the price creator. It comes last in both methods.
        if (totalLoyaltyDiscount == null) out.writeInt(0) else {
            out.writeInt(1)
            totalLoyaltyDiscount.writeToParcel(out, flags)
        }
    }

    companion object CREATOR: Parcelable.Creator<CCoreCartOrderPricingWS> {
        override fun createFromParcel(parcel: Parcel): CCoreCartOrderPricingWS {
            // Each argument reads one marker and, if it is nonzero, lets the nested CREATOR
            // consume that object's data from the current position. Left-to-right evaluation keeps
            // these eleven reads aligned with the writes above. Any marker other than 0 is treated
            // as present.
            return CCoreCartOrderPricingWS(if (parcel.readInt() == 0) null
            else CCoreCartTotalsPriceWS.CREATOR.createFromParcel(parcel),
                                if (parcel.readInt() == 0) null
                    else CCoreCartTotalsPriceWS.CREATOR.createFromParcel(parcel),
                                if (parcel.readInt() == 0) null
                    else CCoreCartTotalsPriceWS.CREATOR.createFromParcel(parcel),
                                if (parcel.readInt() == 0) null
                    else CCoreCartTotalsPriceWS.CREATOR.createFromParcel(parcel),
                                if (parcel.readInt() == 0) null
                    else CCoreCartTotalsPriceWS.CREATOR.createFromParcel(parcel),
                                if (parcel.readInt() == 0) null
                    else CCoreCartTotalsPriceWS.CREATOR.createFromParcel(parcel),
                                if (parcel.readInt() == 0) null
                    else CCoreCartTotalsPriceWS.CREATOR.createFromParcel(parcel),
                                if (parcel.readInt() == 0) null
                    else CCoreCartTotalsPriceWS.CREATOR.createFromParcel(parcel),
                                if (parcel.readInt() == 0) null
                    else CCoreCartTotalsPriceWS.CREATOR.createFromParcel(parcel),
                                if (parcel.readInt() == 0) null
                    else CCoreCartTotalsPriceWS.CREATOR.createFromParcel(parcel),
                                if (parcel.readInt() == 0) null
                    else FlxCashDiscountWS.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Supplies an array of the requested size with every slot null, as Parcelable.Creator
         * expects for typed array reads.
         */
        override fun newArray(size: Int): Array<CCoreCartOrderPricingWS?> {
            return arrayOfNulls(size)
        }
    }
}
