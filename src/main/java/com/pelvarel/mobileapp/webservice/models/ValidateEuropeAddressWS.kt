/*
 * Carries an editable address between Android components by flattening it into a Parcel and
 * rebuilding it in CREATOR. Nullable Booleans and the nested country get a leading int marker: 0
 * for null, 1 for present.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class ValidateEuropeAddressWS(
    var id: String? = null,
    var line1: String? = null,
    var line2: String? = null,
    var town: String? = null,
    var postalCode: String? = null,
    var country: CountryWS? = null,
    var companyName: String? = null,
    var shippingAddress: Boolean? = null,
    var visibleInAddressBook: Boolean? = null,
    var formattedAddress: String? = null,
    var fpo: Boolean? = null
) : Parcelable {
    override fun describeContents() = 0
    /**
     * The write order here must match the read order in createFromParcel. Changing one side
     * without the other shifts every later field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(id)
        writeString(line1)
        writeString(line2)
        writeString(town)
        writeString(postalCode)
        // The country's own fields follow its marker directly and are read back through
        // CountryWS.CREATOR.
        if(country == null) writeInt(0) else { writeInt(1); country?.writeToParcel(out, flags)}
        writeString(companyName)
        // A present Boolean takes two ints: false writes 1 then 0, true writes 1 then 1. A null
        // writes only 0.
        if(shippingAddress == null) writeInt(0) else { writeInt(1); writeInt(if(shippingAddress == true) 1 else 0)}
        if(visibleInAddressBook == null) writeInt(0) else { writeInt(1); writeInt(if(visibleInAddressBook == true) 1 else 0)}
        writeString(formattedAddress)
        if(fpo == null) writeInt(0) else { writeInt(1); writeInt(if(fpo == true) 1 else 0)}
    }

    companion object CREATOR : Parcelable.Creator<ValidateEuropeAddressWS> {
        /**
         * Arguments are evaluated left to right, which mirrors the write order. Each marker read
         * decides whether a value follows it.
         */
        override fun createFromParcel(parcel: Parcel): ValidateEuropeAddressWS = with(parcel) {
            ValidateEuropeAddressWS(
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                if(readInt() == 0) null else CountryWS.CREATOR.createFromParcel(this),
                readString(),
                if(readInt() == 0) null else readInt() != 0,
                if(readInt() == 0) null else readInt() != 0,
                readString(),
                if(readInt() == 0) null else readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ValidateEuropeAddressWS?> = arrayOfNulls(size)
    }
}
