/*
 * Describes a gift card's message, recipient email, from and to values, and amount, and writes
 * them to an Android Parcel for transfer between components. The four strings go first, then the
 * amount as a presence flag plus the nested CCoreCartTotalsPriceWS parcel data. Creator reads them
 * back in that same order.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class CCoreCartGiftCardInfoWS (val giftMessage: String?,
                               val giftReceipientEmail: String?,
                               val giftFrom: String?,
                               val giftTo: String?,
                               val amount: CCoreCartTotalsPriceWS?) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(giftMessage)
        out.writeString(giftReceipientEmail)
        out.writeString(giftFrom)
        out.writeString(giftTo)
        // A null amount writes only 0. Otherwise a 1 comes before the price's fields, and the
        // reader uses that flag to decide whether to call the nested CREATOR.
        if (amount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            amount.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<CCoreCartGiftCardInfoWS> {
        override fun createFromParcel(parcel: Parcel): CCoreCartGiftCardInfoWS {
            return CCoreCartGiftCardInfoWS(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else CCoreCartTotalsPriceWS.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<CCoreCartGiftCardInfoWS?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CCoreCartGiftCardInfoWS> = CCoreCartGiftCardInfoWS.Creator()
    }
}
