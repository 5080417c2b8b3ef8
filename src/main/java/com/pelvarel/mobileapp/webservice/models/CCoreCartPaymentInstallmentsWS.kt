/*
 * Holds up to four optional installment amounts as Doubles and moves them through an Android
 * Parcel. For each amount in order, writeToParcel writes an Int flag and then writes the Double
 * only when it is present. The Parcel constructor reads the same sequence back, and CREATOR hands
 * that constructor to Android. Reads and writes must keep the same field order.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

data class CCoreCartPaymentInstallmentsWS(
    val installment1: Double?,
    val installment2: Double?,
    val installment3: Double?,
    val installment4: Double?) : Parcelable {

    /**
     * Example: installment1 = 10.0 with the rest null writes 1, 10.0, 0, 0, 0; reading takes the
     * 1, then the Double, then sees three zero flags and yields three nulls.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
        if (installment1 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(installment1)
        }
        if (installment2 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(installment2)
        }
        if (installment3 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(installment3)
        }
        if (installment4 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(installment4)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CCoreCartPaymentInstallmentsWS> {
        override fun createFromParcel(parcel: Parcel): CCoreCartPaymentInstallmentsWS {
            return CCoreCartPaymentInstallmentsWS(parcel)
        }

        override fun newArray(size: Int): Array<CCoreCartPaymentInstallmentsWS?> {
            return arrayOfNulls(size)
        }
    }
}
