/*
 * Wraps an optional list of applied order promotions and round-trips it through an Android Parcel,
 * passing each entry to CCoreCartAppliedProductPromotionWS's own parcel code.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class CCoreCartPromotionsWS(
        val appliedOrderPromotions: List<CCoreCartAppliedProductPromotionWS>?
):Parcelable {
    // The list is stored as its size followed by each entry, without per-entry null markers
    constructor(parcel: Parcel) : this(
            if(parcel.readInt()==0)null else List(parcel.readInt()) {
                CCoreCartAppliedProductPromotionWS.CREATOR.createFromParcel(parcel)
            }) {
    }

    /**
     * A presence int is written before the size, so an empty list (1, 0) reads back as an empty
     * list and a null list (0) reads back as null. Two entries give 1, 2, followed by each entry
     * in order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val returnVal = if(appliedOrderPromotions== null) 0 else 1
        parcel.writeInt(returnVal)
        appliedOrderPromotions?.let { parcel.writeInt(it.size) }
        appliedOrderPromotions?.forEach {
            it.writeToParcel(parcel,flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CCoreCartPromotionsWS> {
        override fun createFromParcel(parcel: Parcel): CCoreCartPromotionsWS {
            return CCoreCartPromotionsWS(parcel)
        }

        override fun newArray(size: Int): Array<CCoreCartPromotionsWS?> {
            return arrayOfNulls(size)
        }
    }
}
