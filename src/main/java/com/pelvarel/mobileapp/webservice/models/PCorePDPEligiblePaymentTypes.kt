/*
 * Records which payment methods apply, each as a three-state flag (true, false or unknown), and
 * round-trips them through a Parcel. In writeToParcel every flag becomes a presence marker
 * followed, when set, by its value, and the private constructor reads them in the same order,
 * creditCard through googlePay. Adding or reordering a flag means changing both sides together, or
 * every later flag is read from the wrong ints.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class PCorePDPEligiblePaymentTypes(val creditCard: Boolean? =null,
        val giftCard: Boolean? =null,
        val payPal: Boolean? =null,
        val klarna: Boolean? =null,
        val applePay: Boolean? =null,
val googlePay: Boolean? =null): Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Null writes only a 0, while non-null writes 1 and then 1 or 0 for the value. For
        // example, true becomes the two ints 1,1 and unknown becomes the single int 0.
        if (creditCard == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (creditCard) 1 else 0)
        }
        if (giftCard == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (giftCard) 1 else 0)
        }
        if (payPal == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (payPal) 1 else 0)
        }
        if (klarna == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (klarna) 1 else 0)
        }
        if (applePay == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (applePay) 1 else 0)
        }
        if (googlePay == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (googlePay) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<PCorePDPEligiblePaymentTypes> = object : Parcelable.Creator<PCorePDPEligiblePaymentTypes> {

            override fun createFromParcel(parcel: Parcel): PCorePDPEligiblePaymentTypes {
                return PCorePDPEligiblePaymentTypes(parcel)
            }

            override fun newArray(size: Int): Array<PCorePDPEligiblePaymentTypes?> {
                return arrayOfNulls<PCorePDPEligiblePaymentTypes>(size)
            }
        }
    }

    /**
     * Each line reads the marker first and reads the value only when the marker is nonzero, so a
     * null flag consumes one int and a set flag two.
     */
    private constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
             //creditCard
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
             //giftCard
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
             //payPal
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
             //klarna
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
             //applePay
            if (parcel.readInt() == 0) null else parcel.readInt() != 0
             //googlePay
    )
}
