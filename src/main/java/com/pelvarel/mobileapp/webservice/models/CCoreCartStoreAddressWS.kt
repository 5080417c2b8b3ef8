/*
 * Holds a store's contact and postal address as sixteen nullable strings and makes it parcelable.
 * writeToParcel writes every field with writeString in constructor order. createFromParcel
 * rebuilds the object by passing sixteen readString calls by position to the constructor, so both
 * lists must keep the same order.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field is read-only and nullable. Nothing here checks the values or builds formattedAddress
 * from the other parts, so each value is stored exactly as given.
 */
class CCoreCartStoreAddressWS ( val firstName: String?,
                                     val lastName: String?,
                                     val email: String?,
                                     val companyName: String?,
                                     val phoneNumber:String?,
                                     val line1: String?,
                                     val line2: String?,
                                     val city: String?,
                                     val state: String?,
                                     val stateCode: String?,
                                     val country: String?,
                                     val countryCode: String?,
                                     val postalCode: String?,
                                     val regionIsocodeShort: String?,
                                     val formattedAddress:String?,
                                     val addressType:String?): Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeString accepts null, so missing fields come back as null without the presence flags
     * that the numeric value in CCoreCartTotalsPriceWS needs.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out){
            writeString(firstName)
            writeString(lastName)
            writeString(email)
            writeString(companyName)
            writeString(phoneNumber)
            writeString(line1)
            writeString(line2)
            writeString(city)
            writeString(state)
            writeString(stateCode)
            writeString(country)
            writeString(countryCode)
            writeString(postalCode)
            writeString(regionIsocodeShort)
            writeString(formattedAddress)
            writeString(addressType)

        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CCoreCartStoreAddressWS> = object : Parcelable.Creator<CCoreCartStoreAddressWS> {

            // Kotlin evaluates arguments left to right, so the first readString fills firstName
            // and the last fills addressType. A field added here must be added at the same
            // position in writeToParcel, or every later field shifts by one.
            override fun createFromParcel(source: Parcel): CCoreCartStoreAddressWS = CCoreCartStoreAddressWS(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString()

            )

            // The framework calls this to size arrays of this type, and every slot starts as null.
            override fun newArray(size: Int): Array<CCoreCartStoreAddressWS?> = arrayOfNulls(size)
        }
    }
}
