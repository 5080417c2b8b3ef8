/*
 * Carries one cart address as a Parcelable so it can pass through intents or bundles.
 * writeToParcel writes all twenty-six fields in constructor order, and CREATOR.createFromParcel
 * reads them back in that same order into the constructor. The two lists must stay aligned:
 * adding, removing or moving a field in one but not the other shifts every later value. Strings
 * use writeString/readString, and nullable Booleans use writeValue/readValue so that null survives
 * the round trip.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

/**
 * A cart address as the cart-core service sends and takes it, for shipping or billing.
 */
class CCoreCartAddressWS(
    val firstName: String? = null,
    val lastName: String? = null,
    val emailAddress: String? = null,
    val phone: String? = null,
    val id: String? = null,
    val addressLine1: String? = null,
    val addressLine2: String? = null,
    val addressLine3: String? = null,
    val postalCode: String? = null,
    val city: String? = null,
    val isFPO: String? = null,
    val usePaymentAddress: Boolean? = null,
    val useShippingAddress: Boolean? = null,
    val record: String? = null,
    val isResidential: Boolean? = null,
    val regionName: String? = null,
    val regionISO: String? = null,
    val regionISOShort: String? = null,
    val countryName: String? = null,
    val countryISO: String? = null,
    val addressId: String? = null,
    var billing: Boolean? = null,
    var shipping: Boolean? = null,
    val companyName: String? = null,
    val addressType: String? = null,
    val regionIsocodeShort: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(emailAddress)
        parcel.writeString(phone)
        parcel.writeString(id)
        parcel.writeString(addressLine1)
        parcel.writeString(addressLine2)
        parcel.writeString(addressLine3)
        parcel.writeString(postalCode)
        parcel.writeString(city)
        parcel.writeString(isFPO)
        // writeValue records the Boolean together with its type, or a null marker. So
        // usePaymentAddress = null reads back as null, not false.
        parcel.writeValue(usePaymentAddress)
        parcel.writeValue(useShippingAddress)
        parcel.writeString(record)
        parcel.writeValue(isResidential)
        parcel.writeString(regionName)
        parcel.writeString(regionISO)
        parcel.writeString(regionISOShort)
        parcel.writeString(countryName)
        parcel.writeString(countryISO)
        parcel.writeString(addressId)
        // billing and shipping are var, but only their values at the moment of writing are stored.
        parcel.writeValue(billing)
        parcel.writeValue(shipping)
        parcel.writeString(companyName)
        parcel.writeString(addressType)
        parcel.writeString(regionIsocodeShort)
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CCoreCartAddressWS> {
        /**
         * Argument order mirrors the writes above. For example, the twelfth value is
         * usePaymentAddress, the first readValue after eleven readString calls.
         */
        override fun createFromParcel(parcel: Parcel): CCoreCartAddressWS = CCoreCartAddressWS(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
            parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
            parcel.readString(),
            parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
            parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        /**
         * Every slot of the returned array starts as null, for the framework to fill when it reads
         * arrays.
         */
        override fun newArray(size: Int): Array<CCoreCartAddressWS?> = arrayOfNulls(size)
    }
}
