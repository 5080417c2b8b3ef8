/*
 * Holds two optional lists of promotion discounts, one for the cart and one for products, and
 * makes them Parcelable. Items are written by their own writeToParcel and read back through
 * CCoreCartPromotionDiscountWS.CREATOR, cart list first. Null and empty stay distinct: null writes
 * only 0, while an empty list writes 1 followed by a size of 0.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class CCoreCartAppliedOrderPromotionsWS (

        val cartPromotionDiscounts: List<CCoreCartPromotionDiscountWS>?,

        val productPromotionDiscounts: List<CCoreCartPromotionDiscountWS>?

):Parcelable {

    // Each list is written as a presence flag, then its size, then its items
    override fun writeToParcel(out: Parcel, flags: Int) {
        if(cartPromotionDiscounts == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Items are written back to back with no end marker, so the size tells the reader
            // exactly how many to consume.
            out.writeInt(cartPromotionDiscounts.size)
            cartPromotionDiscounts.forEach {
                it.writeToParcel(out,flags)
            }
        }

        // Written after the whole cart list, so the reader must finish consuming that list before
        // reading this flag.
        if(productPromotionDiscounts == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(productPromotionDiscounts.size)
            productPromotionDiscounts.forEach {
                it.writeToParcel(out,flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CCoreCartAppliedOrderPromotionsWS>{
        override fun createFromParcel(parcel: Parcel): CCoreCartAppliedOrderPromotionsWS {
            return CCoreCartAppliedOrderPromotionsWS(
                    cartPromotionDiscounts = if(parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        // MutableList calls the lambda once per index in order, each call
                        // consuming the next item; for example, a size of 2 reads two discounts
                        // and leaves the parcel at the product-list flag.
                        MutableList(size = size) {
                            CCoreCartPromotionDiscountWS.CREATOR.createFromParcel(parcel)
                        }
                    },
                    productPromotionDiscounts = if(parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        MutableList(size = size) {
                            CCoreCartPromotionDiscountWS.CREATOR.createFromParcel(parcel)
                        }
                    }
            )
        }

        override fun newArray(size: Int): Array<CCoreCartAppliedOrderPromotionsWS?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CCoreCartAppliedOrderPromotionsWS> = Creator()
    }

}
