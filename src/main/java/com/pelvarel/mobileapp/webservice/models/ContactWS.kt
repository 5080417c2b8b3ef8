/*
 * Holds an optional contact and address, with every field defaulting to null, and parcels it for
 * Android. writeToParcel and createFromParcel must walk the same sequence: ten strings, then
 * contactID and index, each as a presence flag plus a value. Adding or reordering a field means
 * changing both sides together, or every later read picks up the wrong value.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class ContactWS(val firstName: String? = null,
                val lastName: String? = null,
                val street1: String? = null,
                val street2: String? = null,
                val city: String? = null,
                val state: String? = null,
                val zip: String? = null,
                val countryName: String? = null,
                val countryCode: String? = null,
                val phone: String? = null,
                val contactID: Int? = null,
                val index : Int?=null) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Parcel strings may be null, so the ten string fields need no presence flag.
        out.writeString(firstName)
        out.writeString(lastName)
        out.writeString(street1)
        out.writeString(street2)
        out.writeString(city)
        out.writeString(state)
        out.writeString(zip)
        out.writeString(countryName)
        out.writeString(countryCode)
        out.writeString(phone)

        // Example: contactID 7 and index null append 1, 7, 0, and the reader then rebuilds 7 and
        // null.
        if (contactID == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(contactID)
        }
        if (index == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(index)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContactWS> {
        override fun createFromParcel(parcel: Parcel): ContactWS {
            // Kotlin evaluates named arguments in the order they are written, which keeps these
            // reads aligned with the writes above.
            return ContactWS(
                    firstName = parcel.readString(),
                    lastName = parcel.readString(),
                    street1 = parcel.readString(),
                    street2 = parcel.readString(),
                    city = parcel.readString(),
                    state = parcel.readString(),
                    zip = parcel.readString(),
                    countryName = parcel.readString(),
                    countryCode = parcel.readString(),
                    phone = parcel.readString(),
                    contactID = if (parcel.readInt() == 0) null else parcel.readInt(),
                    index = if (parcel.readInt() == 0) null else parcel.readInt())
        }

        override fun newArray(size: Int): Array<ContactWS?> {
            return arrayOfNulls(size)
        }
    }
}
