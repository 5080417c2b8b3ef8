/*
 * Holds four optional eligibility and threshold flags and moves them through an Android Parcel.
 * Because each field is a nullable Boolean, writeToParcel writes an Int presence flag and, when
 * the value is present, a second Int holding 1 or 0. The Parcel constructor reads those pairs back
 * in the same order, and CREATOR exposes that constructor to Android.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

data class CCoreCartPaymentTypeWS(
    val hasIneligibleSku: Boolean?,
    val hasIneligibleFulfillment: Boolean?,
    val underThreshold: Boolean?,
    val overThreshold: Boolean?) : Parcelable{

    /**
     * The first readInt of each pair is the presence flag and the second is the value, where any
     * non-zero value reads as true; true is written as 1, 1, false as 1, 0, and null as a lone 0.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
        if (hasIneligibleSku == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasIneligibleSku) 1 else 0)
        }
        if (hasIneligibleFulfillment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasIneligibleFulfillment) 1 else 0)
        }
        if (underThreshold == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (underThreshold) 1 else 0)
        }
        if (overThreshold == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (overThreshold) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CCoreCartPaymentTypeWS> {
        override fun createFromParcel(parcel: Parcel): CCoreCartPaymentTypeWS {
            return CCoreCartPaymentTypeWS(parcel)
        }

        override fun newArray(size: Int): Array<CCoreCartPaymentTypeWS?> {
            return arrayOfNulls(size)
        }
    }
}
