/*
 * Holds a cash discount as a currency code, formatted text and an integer value, and passes them
 * through a Parcel in that order.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class FlxCashDiscountWS(val currencyISO: String?, val formattedValue: String, val value: Int) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(currencyISO)
        out.writeString(formattedValue)
        out.writeInt(value)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FlxCashDiscountWS> = object : Parcelable.Creator<FlxCashDiscountWS> {
            override fun createFromParcel(parcel: Parcel): FlxCashDiscountWS? {
                // Read order is currencyISO, formattedValue, value, matching writeToParcel; only
                // formattedValue is asserted non-null, since currencyISO may have been written as
                // null.
                return FlxCashDiscountWS(parcel.readString(), parcel.readString()!!, parcel.readInt())
            }

            override fun newArray(size: Int): Array<FlxCashDiscountWS?>? {
                return arrayOfNulls(size)
            }
        }

    }
}
