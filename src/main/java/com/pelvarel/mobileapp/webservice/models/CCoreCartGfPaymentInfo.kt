/*
 * Groups a list of gift card payments with the total to be deducted and makes the group
 * Parcelable. Each nullable field is written as a presence int followed by its data. Creator reads
 * them back in the same order and hands each element to the nested types' own CREATOR objects.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Both fields default to null, so a no-argument instance parcels as just two 0 ints.
 */
class CCoreCartGfPaymentInfo (val giftCardPayment: List<CCoreCartGiftCardPaymentInfoWS>? = null,
                              val totalAmountToBeDeducted: CCoreCartTotalsPriceWS? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // For a two-card list the layout is 1, 2, then the first card's data, then the second's; a
        // null list writes only 0.
        if (giftCardPayment == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(giftCardPayment.size)
            for (value in giftCardPayment) {
                value.writeToParcel(out, flags)
            }
        }

        if (totalAmountToBeDeducted == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            totalAmountToBeDeducted.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<CCoreCartGfPaymentInfo> {
        override fun createFromParcel(parcel: Parcel): CCoreCartGfPaymentInfo {
            var vals: ArrayList<CCoreCartGiftCardPaymentInfoWS>? = null
            if (parcel.readInt() != 0) {
                val valLen = parcel.readInt()
                vals = ArrayList<CCoreCartGiftCardPaymentInfoWS>(valLen)
                for (i2 in 0 until valLen) {
                    vals.add(CCoreCartGiftCardPaymentInfoWS.CREATOR.createFromParcel(parcel))
                }
            }

            // This flag comes after all of the list elements, so if a nested type reads a
            // different length than it wrote, this value shifts and the total is misread.
            val totPriExists = parcel.readInt()
            var totPri: CCoreCartTotalsPriceWS? = null
            if (totPriExists != 0) {
                totPri = CCoreCartTotalsPriceWS.CREATOR.createFromParcel(parcel)
            }

            return CCoreCartGfPaymentInfo(vals,
                    totPri
            )
        }

        override fun newArray(size: Int): Array<CCoreCartGfPaymentInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CCoreCartGfPaymentInfo> = CCoreCartGfPaymentInfo.Creator()
    }
}
