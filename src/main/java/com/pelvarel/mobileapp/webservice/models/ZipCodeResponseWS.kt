/*
 * Moves a state, city and zip code through a Parcel, writing and reading the three strings in one
 * fixed order.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class ZipCodeResponseWS(var state:String, var city:String, var zipCode:String) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ZipCodeResponseWS> {
        override fun createFromParcel(parcel: Parcel): ZipCodeResponseWS {
            // Each !! asserts the read string is non-null, so a parcel holding null in any slot
            // throws instead of building the object.
            return ZipCodeResponseWS(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ZipCodeResponseWS?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            writeString(state)
            writeString(city)
            writeString(zipCode)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
