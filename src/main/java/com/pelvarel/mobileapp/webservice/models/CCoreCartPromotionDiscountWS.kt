/*
 * Describes one promotion discount on a cart: an optional numeric id, code and description texts,
 * and a nested CCoreCartTotalsPriceWS amount, all carried through an Android Parcel.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class CCoreCartPromotionDiscountWS(
        val basePromoId: Int?,
        val promoCode: String?,
        val description: String?,
        val discountAmount: CCoreCartTotalsPriceWS?
):Parcelable {
    /**
     * basePromoId and discountAmount are each prefixed by a presence int, where 0 means null. The
     * amount's own fields follow its 1 flag, so CCoreCartTotalsPriceWS must read back exactly what
     * its writeToParcel wrote.
     */
    constructor(parcel: Parcel) : this(
            if(parcel.readInt()==0)null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            if(parcel.readInt()==0)null else CCoreCartTotalsPriceWS.CREATOR.createFromParcel(parcel)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val returnVal = if(basePromoId==null) 0 else 1
        parcel.writeInt(returnVal)
        basePromoId?.let { parcel.writeInt(it) }
        parcel.writeString(promoCode)
        parcel.writeString(description)
        val returnVal1 = if(discountAmount==null) 0 else 1
        parcel.writeInt(returnVal1)
        discountAmount?.writeToParcel(parcel,flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CCoreCartPromotionDiscountWS> {
        override fun createFromParcel(parcel: Parcel): CCoreCartPromotionDiscountWS {
            return CCoreCartPromotionDiscountWS(parcel)
        }

        override fun newArray(size: Int): Array<CCoreCartPromotionDiscountWS?> {
            return arrayOfNulls(size)
        }
    }
}
