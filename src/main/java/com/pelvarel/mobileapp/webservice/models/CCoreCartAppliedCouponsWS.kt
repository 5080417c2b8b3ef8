/*
 * Wraps a single nullable coupon code and makes it Parcelable by writing and reading that one
 * string.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class CCoreCartAppliedCouponsWS (
        val code: String?
):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
    }

    class Creator : Parcelable.Creator<CCoreCartAppliedCouponsWS> {
        override fun createFromParcel(parcel: Parcel): CCoreCartAppliedCouponsWS {

            // writeString accepts null and readString returns it, so a missing code survives the
            // round trip as null.
            return CCoreCartAppliedCouponsWS(
                    code = parcel.readString())
        }

        override fun newArray(size: Int): Array<CCoreCartAppliedCouponsWS?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CCoreCartAppliedCouponsWS> = Creator()
    }
}
